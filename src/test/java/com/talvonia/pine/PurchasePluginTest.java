/*
 * Tests PurchasePlugin as the launcher activity: its analytics session start and stop, local
 * notifications scheduled with AlarmManager and shown when their alarm fires, the token refresh
 * service, the pictures folder and media scanning. Statics shared with the stubs are cleared
 * before each launch. getInstance is read after setup, so each test uses the instance that launch
 * made. ShadowScanner replaces MediaScannerConnection.scanFile so a scan completes at once with a
 * chosen answer.
 */
package com.talvonia.pine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;

import com.metaps.analytics.Analytics;
import com.metaps.common.Metaps;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PurchasePluginTest.ShadowScanner.class)
public class PurchasePluginTest {

    /** Plays the media scanner, which Robolectric's own never answers. */
    @Implements(MediaScannerConnection.class)
    public static class ShadowScanner {
        /**
         * Uri handed back to the callback; null plays a failed scan.
         */
        static Uri answer;
        /**
         * MIME types from the last scan, kept for the test to check.
         */
        static String[] mimeTypes;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            ShadowScanner.mimeTypes = mimeTypes;
            // Only the first path is answered, once, inside scanFile itself, so the callback has
            // run before scanMedia returns.
            callback.onScanCompleted(paths[0], answer);
        }
    }

    private ActivityController<PurchasePlugin> controller;
    private PurchasePlugin plugin;

    @Before
    public void launch() {
        UnityPlayer.messages.clear();
        Analytics.calls.clear();
        this.controller = Robolectric.buildActivity(PurchasePlugin.class).setup();
        this.plugin = PurchasePlugin.getInstance();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) this.plugin.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Plays Android delivering an alarm: it sends the alarm's PendingIntent and drains the main
     * looper so whatever that triggers runs. It then looks up the notification by the
     * NOTIFICATION_ID extra saved in the alarm's intent, or -1 if the extra is absent.
     */
    private Notification fire(ScheduledAlarm alarm) throws Exception {
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        int id = shadowOf(alarm.operation).getSavedIntent().getIntExtra("NOTIFICATION_ID", -1);
        return shadowOf((NotificationManager) this.plugin.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(id);
    }

    @Test
    public void launcherStartsThePluginAndTheAnalyticsSession() {
        Intent launch = this.plugin.getPackageManager().getLaunchIntentForPackage(this.plugin.getPackageName());
        assertEquals(PurchasePlugin.class.getName(), launch.getComponent().getClassName());
        assertSame(this.controller.get(), this.plugin);
        assertSame(this.plugin, UnityPlayer.currentActivity);
        assertSame(this.plugin, Metaps.initializedWith);
        this.controller.stop();
        assertEquals(Arrays.asList(Arrays.asList("start", this.plugin), Arrays.asList("stop", this.plugin)),
                Analytics.calls);
    }

    @Test
    public void localNotificationShowsWhenItsAlarmFires() throws Exception {
        long now = System.currentTimeMillis();
        this.plugin.sendLocalNotification(7, "Stamina is full", 90);
        ScheduledAlarm alarm = this.alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The delay is in seconds: 90 gives now plus 90,000 ms. One second of slack covers the
        // time spent scheduling.
        assertEquals(now + 90_000, alarm.triggerAtTime, 1_000);

        Notification shown = this.fire(alarm);
        // The title is fixed and does not come from the call; only the text does.
        assertEquals("Hesokuri", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Stamina is full", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.notification_material_icon, shown.getSmallIcon().getResId());
        assertEquals(Color.rgb(0, 102, 0), shown.color);
        // Tapping the notification reopens PurchasePlugin.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(PurchasePlugin.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void earlierLocalNotificationsKeepTheirTapIntent() throws Exception {
        this.plugin.sendLocalNotification(1, "first", 10);
        this.plugin.sendLocalNotification(2, "second", 20);
        Notification first = this.fire(this.alarms().getNextScheduledAlarm());
        Notification second = this.fire(this.alarms().getNextScheduledAlarm());
        // isCanceled stays false only if making the second notification's PendingIntent did not
        // cancel the first's.
        assertFalse(shadowOf(first.contentIntent).isCanceled());
        assertFalse(shadowOf(second.contentIntent).isCanceled());
    }

    @Test
    public void cancelRemovesOnlyThatAlarm() {
        this.plugin.sendLocalNotification(1, "first", 10);
        this.plugin.sendLocalNotification(2, "second", 20);
        this.plugin.cancelLocalNotification(1);
        List<ScheduledAlarm> left = this.alarms().getScheduledAlarms();
        assertEquals(1, left.size());
        // The alarms are told apart by request code, which matches the notification id. After
        // cancelling 1, only the alarm with request code 2 remains.
        assertEquals(2, shadowOf(left.get(0).operation).getRequestCode());
    }

    @Test
    public void tokenRefreshSendsTheTokenToUnity() {
        this.plugin.tokenRefresh();
        Intent started = shadowOf(this.plugin).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started service, so it is built and run here.
        Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();
        String message = UnityPlayer.messages.get(0);
        // The stub token is the install id, then ':GCM:', then the sender id from resources. The
        // install id is random, so the pattern accepts any text before ':GCM:'.
        assertTrue(message, message.matches("PushNotification\\.DidRefreshToken\\(.+:GCM:000000000000\\)"));
    }

    @Test
    public void pictureDirIsThePublicPicturesFolder() {
        // Only the folder name is checked, because the storage root above it depends on the
        // environment.
        assertTrue(this.plugin.getPictureDir().endsWith("/Pictures"));
    }

    @Test
    public void scanMediaTellsUnityTheOutcome() {
        ShadowScanner.answer = Uri.parse("content://media/external/images/media/1");
        this.plugin.scanMedia("/sdcard/Pictures/shot.png");
        // A .png path is scanned with the MIME type image/png.
        assertEquals(Arrays.asList("image/png"), Arrays.asList(ShadowScanner.mimeTypes));
        ShadowScanner.answer = null;
        this.plugin.scanMedia("/sdcard/Pictures/shot.png");
        // A found Uri gives an empty argument, and a null Uri gives ScanError.
        assertEquals(Arrays.asList("CaptureScreenShot.DidImageWriteToAlbum()",
                "CaptureScreenShot.DidImageWriteToAlbum(ScanError)"), UnityPlayer.messages);
    }
}
