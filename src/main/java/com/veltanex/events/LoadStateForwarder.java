/*
 * Turns each load state change into exactly one dispatcher callback.
 */
package com.veltanex.events;

final class LoadStateForwarder implements StateEvents.StateListener {

    /* Class Methods */
    @Override
    public void onStateChanged(StateEvents.LoadState state) {
        // Only NONE and ERROR count as failure; every other state reports completion.
        if (state == StateEvents.LoadState.NONE || state == StateEvents.LoadState.ERROR) {
            Dispatcher.getInstance().onLoadFailed();
        } else {
            Dispatcher.getInstance().onLoadComplete();
        }
    }

}
