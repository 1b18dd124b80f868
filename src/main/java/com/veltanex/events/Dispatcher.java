/*
 * Lazily makes one Dispatcher, whose constructor installs a forwarder on each of StateEvents,
 * ResultEvents and ViewEvents and replaces any listener set earlier. Nothing reaches Unity until
 * getInstance has run once. DispatcherTest shows that posts then arrive as AdEvents messages named
 * after the methods below.
 */
package com.veltanex.events;

import com.unity3d.player.UnityPlayer;
import com.veltanex.View.AdView;

/**
 * Registers the forwarders when it is made, and sends what they forward to Unity's AdEvents object.
 */
public final class Dispatcher {

    /* Class Variables */
    private static Dispatcher instance;

    /* Constructors */
    private Dispatcher() {
        StateEvents.setListener(new LoadStateForwarder());
        ResultEvents.setListener(new ResultForwarder());
        ViewEvents.setListener(new ViewEventForwarder());
    }

    /* Class Methods */
    public static synchronized Dispatcher getInstance() {
        // The method is synchronized, so the null check and the creation cannot interleave, and
        // the listeners are installed only once.
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    void onLoadComplete() {
        this.sendToUnity("OnLoadComplete", "");
    }

    void onLoadFailed() {
        this.sendToUnity("OnLoadFailed", "");
    }

    void dispatchResult(ResultEvents.ResultEvent result) {
        this.sendToUnity("OnResult", result.name());
    }

    /**
     * Only the action's name is sent; the view is not part of the message.
     */
    void dispatchViewEvent(AdView view, ViewEvents.ViewAction event) {
        this.sendToUnity("OnViewEvent", event.name());
    }

    private void sendToUnity(String method, String message) {
        UnityPlayer.UnitySendMessage("AdEvents", method, message);
    }

}
