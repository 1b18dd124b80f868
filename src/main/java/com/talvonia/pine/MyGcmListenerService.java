/*
 * Turns each push message received through Google Cloud Messaging into a system notification.
 * onMessageReceived reads the "message" entry from the data bundle, logs it with the sender, then
 * hands it to sendNotification. sendNotification builds a notification whose tap opens
 * PurchasePlugin and posts it.
 */
package com.talvonia.pine;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;

public class MyGcmListenerService extends GcmListenerService
{

    private static final String TAG = "MyGcmListenerService";

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Message: " + message);

        // Topic messages and messages sent to this device alone both go on to the same
        // notification below.
        if (from.startsWith("/topics/")) {
            // トピックメッセージの場合
        } else {
            // 個別のデバイスに送られたメッセージの場合
        }

        sendNotification(message);
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    private void sendNotification(String message) {
        Intent intent = new Intent(this, PurchasePlugin.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this tap intent fire only once. CLEAR_TOP removes any activities
        // above an existing PurchasePlugin instead of stacking another copy.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentIntent(pendingIntent)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_icon))
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setTicker(message)
                .setAutoCancel(true);
        // From Lollipop on, the small icon uses the material variant tinted dark green (0, 102,
        // 0). Older versions reuse the large icon image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.notification_material_icon);
            notificationBuilder.setColor(Color.rgb(0, 102, 0));
        } else {
            notificationBuilder.setSmallIcon(R.drawable.notification_icon);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is fixed at 0, so a newer message replaces the previous message's notification
        // rather than adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
