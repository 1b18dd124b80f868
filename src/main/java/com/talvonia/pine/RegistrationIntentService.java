/*
 * Runs on IntentService's worker thread, which keeps the blocking token request off the main
 * thread. The service stops itself once every queued start has been handled.
 */
package com.talvonia.pine;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.unity3d.player.UnityPlayer;

/**
 * Started by PurchasePlugin.tokenRefresh. Gets the GCM token for this install and sends it to
 * Unity's PushNotification object.
 */
public class RegistrationIntentService extends IntentService
{

    private static final String TAG = "RegistrationIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // The sender id comes from the app's string resources. With the stub InstanceID, the
            // token is the install id, then ':GCM:', then that sender id.
            String token = instanceID.getToken(getString(R.string.metaps_analytics_gcm_sender_id),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            Log.d(TAG, "GCM Registration Token: " + token);
            UnityPlayer.UnitySendMessage("PushNotification", "DidRefreshToken", token);
        } catch (Exception e) {
            Log.e(TAG, "Failed to complete token refresh", e);
        }
    }
}
