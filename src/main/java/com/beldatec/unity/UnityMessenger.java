/*
 * Lets page JavaScript reach Unity: once registered as a JavaScript interface, the page calls
 * call(message) and the text goes to the named game object.
 */
package com.beldatec.unity;

import android.webkit.JavascriptInterface;

import com.unity3d.player.UnityPlayer;

final class UnityMessenger {

    /* Class Variables */
    private String gameObjectName;

    /* Constructors */
    public UnityMessenger(String gameObjectName) {
        this.gameObjectName = gameObjectName;
    }

    /* Class Methods */
    @JavascriptInterface
    public void call(String message) {
        this.sendToUnity(message);
    }

    private void sendToUnity(String message) {
        // Uses the same _CallFromRovy method name as rovy:: links.
        UnityPlayer.UnitySendMessage(this.gameObjectName, "_CallFromRovy", message);
    }

}
