/*
 * Runs the whole plug-in once under Robolectric. It builds the PurchasePlugin activity, makes the
 * calls the game's scripts would make, then plays Android's part by firing the scheduled alarm,
 * draining the main looper and running the started service by hand. The order is required. The
 * activity must exist before any plug-in call, because it becomes UnityPlayer.currentActivity,
 * which RovyNativePlugin posts through. Dispatcher.getInstance must also run before
 * StateEvents.post, or the state finds no listener and is dropped. Results come from the stubs'
 * static lists and Robolectric's shadows, and they are only printed, never asserted.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beldatec.unity.RovyNativePlugin;
import com.metaps.analytics.Analytics;
import com.talvonia.pine.MetapsPlugin;
import com.talvonia.pine.PurchasePlugin;
import com.talvonia.pine.RegistrationIntentService;
import com.unity3d.player.UnityPlayer;
import com.veltanex.events.Dispatcher;
import com.veltanex.events.StateEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does Unity's part under Robolectric: Android launches the game's activity, the game's C# scripts
 * call the plug-in, and this prints what Unity received and which notifications show.
 * Run with: mvn test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void play() throws Exception {
        // Android launches the game
        PurchasePlugin activity = Robolectric.buildActivity(PurchasePlugin.class).setup().get();

        // the game's C# scripts call the plug-in
        MetapsPlugin.sendEvent("stage", "clear", 3);
        // Schedules notification 1 through AlarmManager, 60 seconds ahead. The alarm is fired by
        // hand below rather than waited for.
        PurchasePlugin.getInstance().sendLocalNotification(1, "Your stamina is full", 60);
        // Robolectric only records the service start, so the service is built and run by hand
        // further down.
        PurchasePlugin.getInstance().tokenRefresh();
        // The constructor's runOnUiThread task runs at once because the test is already on the
        // main thread, so the web view exists before loadUrl.
        RovyNativePlugin webView = new RovyNativePlugin("WebView");
        webView.loadUrl("https://example.com/news");
        // Installs the forwarders on StateEvents, ResultEvents and ViewEvents.
        Dispatcher.getInstance();

        // the ad network reports a loaded ad; Android fires the alarm and runs the started service
        StateEvents.post(StateEvents.LoadState.LOADED);
        // Sends the alarm's PendingIntent, and the looper idle below lets what it triggers run and
        // post notification 1.
        shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Builds the service from the recorded intent and runs its onHandleIntent, which sends the
        // token to Unity.
        Robolectric.buildIntentService(RegistrationIntentService.class, shadowOf(activity).getNextStartedService())
                .create().handleIntent();

        System.out.println("Analytics received: " + Analytics.calls);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view's last child is the FrameLayout that RovyNativePlugin added, and its
        // first child is the first web view. This breaks if any view is added to the content
        // later.
        WebView shown = (WebView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        System.out.println("Web view shows: " + shadowOf(shown).getLastLoadedUrl());
        // Printed oldest first, as the UnityPlayer stub appends them.
        for (String message : UnityPlayer.messages) {
            System.out.println("Unity received: " + message);
        }
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification notification : notifications.getActiveNotifications()) {
            System.out.println("Notification " + notification.getId() + " shows: "
                    + notification.getNotification().extras.getString(Notification.EXTRA_TITLE) + " - "
                    + notification.getNotification().extras.getString(Notification.EXTRA_TEXT));
        }
    }
}
