/*
 * Passes every result event unchanged to the shared dispatcher instance.
 */
package com.veltanex.events;

final class ResultForwarder implements ResultEvents.ResultListener {

    /* Class Methods */
    @Override
    public void onResult(ResultEvents.ResultEvent result) {
        Dispatcher.getInstance().dispatchResult(result);
    }

}
