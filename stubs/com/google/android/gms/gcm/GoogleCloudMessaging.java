// Stand-in for Google Play services' GCM (not served): only the scope for InstanceID tokens.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging
{
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
