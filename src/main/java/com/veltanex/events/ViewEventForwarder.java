/*
 * Relays each view event, with the ad view that raised it, unchanged to the shared dispatcher.
 */
package com.veltanex.events;

import com.veltanex.View.AdView;

final class ViewEventForwarder implements ViewEvents.ViewListener {

    /* Class Methods */
    @Override
    public void onViewEvent(AdView view, ViewEvents.ViewAction event) {
        Dispatcher.getInstance().dispatchViewEvent(view, event);
    }

}
