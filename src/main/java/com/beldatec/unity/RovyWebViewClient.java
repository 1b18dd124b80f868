/*
 * Decides, for each navigation the web view attempts, whether the page loads it itself, Unity
 * receives it as a message, or another installed app opens it.
 */
package com.beldatec.unity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.unity3d.player.UnityPlayer;

final class RovyWebViewClient extends WebViewClient {

    /* Class Variables */
    private String gameObjectName;

    /* Constructors */
    public RovyWebViewClient(String gameObjectName) {
        super();
        this.gameObjectName = gameObjectName;
    }

    /* Class Methods */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // These prefix checks are case-sensitive; returning false lets the web view load such URLs
        // normally.
        if (url.startsWith("http://")
                || url.startsWith("https://")
                || url.startsWith("file://")
                || url.startsWith("javascript:")) {
            return(false);
        } else if (url.startsWith("rovy::")) {
            // Drops the six-character rovy:: prefix, so rovy::jump sends jump to the game object's
            // _CallFromRovy method.
            String message = url.substring(6);
            UnityPlayer.UnitySendMessage(this.gameObjectName, "_CallFromRovy", message);
        } else {
            // Any other scheme is offered to an installed app, and returning true below keeps the
            // web view from loading it as well.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                view.getContext().startActivity(i);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this scheme, so the link is dropped.
            }
        }
        return(true);
    }

}
