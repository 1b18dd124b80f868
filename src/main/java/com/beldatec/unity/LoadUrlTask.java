/*
 * Wraps a URL so that running this Runnable navigates the plugin's web view to it, with plugin and
 * URL fixed at construction.
 */
package com.beldatec.unity;

final class LoadUrlTask implements Runnable {

    /* Class Variables */
    private RovyNativePlugin plugin;
    private String url;

    /* Constructors */
    LoadUrlTask(RovyNativePlugin plugin, String url) {
        this.plugin = plugin;
        this.url = url;
    }

    /* Base Class Methods : Runnable */
    @Override
    public final void run() {
        this.plugin.webView.loadUrl(this.url);
    }

}
