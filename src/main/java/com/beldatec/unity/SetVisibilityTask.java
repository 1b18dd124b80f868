/*
 * Shows or hides the plugin's web view when run, as chosen by the flag given at construction.
 */
package com.beldatec.unity;

import android.view.View;

final class SetVisibilityTask implements Runnable {

    /* Class Variables */
    private RovyNativePlugin plugin;
    private boolean visible;

    /* Constructors */
    SetVisibilityTask(RovyNativePlugin plugin, boolean visible) {
        this.plugin = plugin;
        this.visible = visible;
    }

    /* Base Class Methods : Runnable */
    @Override
    public final void run() {
        if (this.visible == true) {
            this.plugin.webView.setVisibility(View.VISIBLE);
            // Focus goes to the root layout first and then to the web view, so the web view ends
            // up holding it.
            RovyNativePlugin.rootLayout.requestFocus();
            this.plugin.webView.requestFocus();
        } else {
            // GONE, unlike INVISIBLE, also frees the view's space in the layout.
            this.plugin.webView.setVisibility(View.GONE);
        }
    }

}
