/*
 * Shows a local notification when an alarm set by PurchasePlugin.sendLocalNotification fires. It
 * reads the MESSAGE and NOTIFICATION_ID extras from the broadcast, builds a notification whose tap
 * reopens PurchasePlugin, and posts it under that id.
 */
package com.talvonia.pine;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class ReceiveLocalNotification extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent _intent = new Intent(context, PurchasePlugin.class);

        // メッセージ取得
        String message = intent.getStringExtra("MESSAGE");
        // A missing id falls back to 0.
        int id = intent.getIntExtra("NOTIFICATION_ID", 0);

        // 表示エリアの設定
        Log.e("LocalNotification", message);
        // CLEAR_TOP removes activities above an existing PurchasePlugin, so the tap returns to it.
        _intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every local notification shares request code 0. FLAG_UPDATE_CURRENT keeps the one tap
        // intent live for all the notifications still shown.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, _intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_icon))
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setTicker(message)
                .setAutoCancel(true);
        // Same icon rule as the push notification: the material icon tinted dark green from
        // Lollipop on, the regular icon before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.notification_material_icon);
            notificationBuilder.setColor(Color.rgb(0, 102, 0));
        } else {
            notificationBuilder.setSmallIcon(R.drawable.notification_icon);
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the scheduled id gives each id its own notification, and a later alarm
        // with the same id replaces the one shown.
        notificationManager.notify(id, notificationBuilder.build());
    }
}
