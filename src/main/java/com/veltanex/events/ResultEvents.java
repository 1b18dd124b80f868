/*
 * Holds one static listener for ad results. post hands each result to it on the caller's thread,
 * and a result posted while no listener is set is dropped.
 */
package com.veltanex.events;

public final class ResultEvents {

    /* Types */
    public enum ResultEvent { COMPLETED, SKIPPED }

    public interface ResultListener {
        void onResult(ResultEvent result);
    }

    /* Class Variables */
    private static ResultListener listener;

    /* Class Methods */
    static void setListener(ResultListener listener) {
        ResultEvents.listener = listener;
    }

    public static void post(ResultEvent result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

}
