/*
 * Main Unity activity that also works as a Java plugin for Unity scripts. onCreate stores the
 * running activity in a static field for getInstance and sets up Metaps, while onStart and onStop
 * open and close the Analytics session. Its other methods do three things: schedule or cancel
 * local notifications through AlarmManager, which later wakes ReceiveLocalNotification; start
 * RegistrationIntentService to refresh the push token; and ask the media scanner to register a
 * saved PNG, reporting the result to Unity.
 */
package com.talvonia.pine;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.metaps.analytics.Analytics;
import com.metaps.common.Metaps;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Calendar;

public class PurchasePlugin extends UnityPlayerActivity
{
	static final String TAG = "PurchasePlugin";

	private static PurchasePlugin instance = null;

	/**
	 * Returns null until onCreate has run.
	 */
	public static PurchasePlugin getInstance()
	{
		Log.e(TAG, "getInstance を読んだよ");
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e(TAG, "起動したよ" + getPackageName());
		instance = this;
		Metaps.initializeSettings(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Analytics.start(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Analytics.stop(this);
	}


	public void tokenRefresh() {
		Intent intent = new Intent(this, RegistrationIntentService.class);
		startService(intent);
	}


	public void sendLocalNotification(int id, String message, int addSecond) {
		Log.e(TAG, message);
		Activity activity = UnityPlayer.currentActivity;
		Context context = activity.getApplicationContext();

		// タイマー完了時のIntent
		Intent intent = new Intent(context, ReceiveLocalNotification.class);
		intent.putExtra("MESSAGE", message);
		intent.putExtra("NOTIFICATION_ID", id);

		// 通知時刻の設定
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// The alarm time is the current clock plus addSecond seconds, e.g. addSecond 3600 fires
		// one hour from now. RTC_WAKEUP wakes the device for it.
		calendar.add(Calendar.SECOND, addSecond);
		System.out.println(calendar.toString());
		// The id is also the request code, so a second call with the same id replaces the earlier
		// pending alarm, while different ids stay side by side.
		PendingIntent pending = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarm = (AlarmManager)context.getSystemService(ALARM_SERVICE);
		alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
	}

	public void cancelLocalNotification(int id) {
		Log.e(TAG, "cancelLocalNotification");
		Activity activity = UnityPlayer.currentActivity;
		Context context = activity.getApplicationContext();
		Intent intent = new Intent(context, ReceiveLocalNotification.class);
		// Intent matching ignores extras, so this intent with the same component and request code
		// matches the scheduled one. The alarm for this id is removed and its pending intent
		// cancelled.
		PendingIntent sender = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
		am.cancel(sender);
		sender.cancel();
	}

	public String getPictureDir()
	{
		return  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
	}

	private MediaScannerConnection.OnScanCompletedListener mScanSavedFileCompleted =
			new MediaScannerConnection.OnScanCompletedListener()
			{
				@Override
				public void onScanCompleted(String strFilePath, Uri uri)
				{
					Log.e("Unity", "OnScanCompletedListener");
					String strError = "";
					// A null uri means the scan failed. Unity then receives "ScanError", and an
					// empty string on success.
					if (uri == null)
					{
						strError = "ScanError";
					}
					UnityPlayer.UnitySendMessage("CaptureScreenShot", "DidImageWriteToAlbum", strError);
				}
			};

	public void scanMedia(final String strFilePath)
	{
		Log.e("Unity", "ScanMedia");
		// The scan is started on the UI thread of the current Unity activity, and the file is
		// always declared as image/png.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				MediaScannerConnection.scanFile(UnityPlayer.currentActivity.getApplicationContext(), new String[]{strFilePath},
												new String[]{"image/png"},
												mScanSavedFileCompleted
												);
			}
		});

	}

}
