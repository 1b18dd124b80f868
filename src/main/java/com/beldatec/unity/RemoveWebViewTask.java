/*
 * Detaches the plugin's web view from the shared root layout when run.
 */
package com.beldatec.unity;

final class RemoveWebViewTask implements Runnable {

    /* Class Variables */
    private RovyNativePlugin plugin;

    /* Constructors */
    RemoveWebViewTask(RovyNativePlugin plugin) {
        this.plugin = plugin;
    }

    /* Base Class Methods : Runnable */
    @Override
    public final void run() {
        // The null check makes a second run a no-op, and clearing the field afterwards is what
        // marks the view as removed.
        if (this.plugin.webView != null) {
            RovyNativePlugin.rootLayout.removeView(this.plugin.webView);
            this.plugin.webView = null;
        }
    }

}
