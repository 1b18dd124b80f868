/*
 * Holds FrameLayout parameters built by the caller and, when run, assigns them to the plugin's web
 * view, which then resizes or moves on the next layout pass.
 */
package com.beldatec.unity;

import android.widget.FrameLayout;

final class SetLayoutParamsTask implements Runnable {

    /* Class Variables */
    private RovyNativePlugin plugin;
    private FrameLayout.LayoutParams layoutParams;

    /* Constructors */
    SetLayoutParamsTask(RovyNativePlugin plugin, FrameLayout.LayoutParams layoutParams) {
        this.plugin = plugin;
        this.layoutParams = layoutParams;
    }

    /* Base Class Methods : Runnable */
    @Override
    public final void run() {
        this.plugin.webView.setLayoutParams(this.layoutParams);
    }

}
