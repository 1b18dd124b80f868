/*
 * Checks that the manifest routes the GCM receive action for this package to MyGcmListenerService.
 * It then starts that service with a push and expects notification 0 to carry the push's message
 * as its text.
 */
package com.talvonia.pine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyGcmListenerServiceTest {

    @Test
    public void pushShowsNotificationZero() {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage restricts resolution to this app's own services.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName());
        assertEquals(MyGcmListenerService.class.getName(),
                context.getPackageManager().resolveService(push, 0).serviceInfo.name);

        push.putExtra("from", "/topics/news").putExtra("message", "A new stage is open");
        // startCommand runs the GcmListenerService stub's onStartCommand, which passes the extras
        // and their "from" value to onMessageReceived.
        Robolectric.buildService(MyGcmListenerService.class, push).create().startCommand(0, 1);
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
        assertEquals("A new stage is open", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
