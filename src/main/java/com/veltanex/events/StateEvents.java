/*
 * Keeps one static listener for load-state changes and calls it synchronously from post. A state
 * posted with no listener is lost, and each setListener replaces the one before it.
 */
package com.veltanex.events;

public final class StateEvents {

    /* Types */
    public enum LoadState { NONE, LOADED, ERROR }

    public interface StateListener {
        void onStateChanged(LoadState state);
    }

    /* Class Variables */
    private static StateListener listener;

    /* Class Methods */
    static void setListener(StateListener listener) {
        StateEvents.listener = listener;
    }

    public static void post(LoadState state) {
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

}
