/*
 * Wraps a script so that running this Runnable executes it in the page the plugin's web view
 * currently shows.
 */
package com.beldatec.unity;

final class EvaluateScriptTask implements Runnable {

    /* Class Variables */
    private RovyNativePlugin plugin;
    private String script;

    /* Constructors */
    EvaluateScriptTask(RovyNativePlugin plugin, String script) {
        this.plugin = plugin;
        this.script = script;
    }

    /* Base Class Methods : Runnable */
    @Override
    public final void run() {
        // The javascript: prefix makes loadUrl evaluate the script in the open page instead of
        // navigating away from it.
        this.plugin.webView.loadUrl("javascript:" + this.script);
    }

}
