/*
 * Routes ad view actions, with the AdView they came from, to one static listener set from this
 * package. post calls it on the caller's thread and ignores the event while no listener is set.
 */
package com.veltanex.events;

import com.veltanex.View.AdView;

public final class ViewEvents {

    /* Types */
    public enum ViewAction { SHOWN, CLICKED, CLOSED }

    public interface ViewListener {
        void onViewEvent(AdView view, ViewAction event);
    }

    /* Class Variables */
    private static ViewListener listener;

    /* Class Methods */
    static void setListener(ViewListener listener) {
        ViewEvents.listener = listener;
    }

    public static void post(AdView view, ViewAction event) {
        if (listener != null) {
            listener.onViewEvent(view, event);
        }
    }

}
