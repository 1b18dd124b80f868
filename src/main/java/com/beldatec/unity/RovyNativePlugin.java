/*
 * Lays a JavaScript-enabled WebView over the Unity activity for a named Unity object and lets the
 * game drive it. Every view change is posted through UnityPlayer.currentActivity's runOnUiThread,
 * so that activity must be set before a plug-in is made. Posts keep their order, so the
 * constructor's task runs before any later call's task and webView is set when those tasks run.
 * All plug-ins share one static FrameLayout, which is added once to the activity's content, and
 * each plug-in stacks one full-size web view in it.
 */
package com.beldatec.unity;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

public final class RovyNativePlugin implements WebViewOwner {

    /* Class Variables */
    static FrameLayout rootLayout;
    /**
     * Null until the constructor's UI-thread task runs, and null again after removeWebView, as the
     * tests expect. It is package-private so code in this package can reach it.
     */
    WebView webView;

    /* Constructors */
    public RovyNativePlugin(final String gameObjectName) {
        // Captured for the Runnable, because this inside it would name the Runnable.
        final RovyNativePlugin plugin = this;
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = UnityPlayer.currentActivity;
                // Only the first plug-in creates and attaches the shared layout. Later ones reuse
                // it, so their web views stack on top of the earlier ones.
                if (RovyNativePlugin.rootLayout == null) {
                    RovyNativePlugin.rootLayout = new FrameLayout(activity);
                    activity.addContentView(RovyNativePlugin.rootLayout, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                WebView webView = new WebView(activity);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new RovyWebViewClient(gameObjectName));
                webView.setWebChromeClient(new SilentWebChromeClient(plugin));
                // Page scripts reach UnityMessenger through the global name Rovy.
                webView.addJavascriptInterface(new UnityMessenger(gameObjectName), "Rovy");
                RovyNativePlugin.rootLayout.addView(webView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Set only after the view is configured and attached.
                plugin.webView = webView;
            }
        });
    }

    /* Class Methods */
    public void loadUrl(String url) {
        UnityPlayer.currentActivity.runOnUiThread(new LoadUrlTask(this, url));
    }

    public void evaluateScript(String script) {
        UnityPlayer.currentActivity.runOnUiThread(new EvaluateScriptTask(this, script));
    }

    /**
     * Margins go on a MATCH_PARENT layout, so the view fills whatever space lies between them.
     */
    public void setMargins(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(left, top, right, bottom);
        UnityPlayer.currentActivity.runOnUiThread(new SetLayoutParamsTask(this, layoutParams));
    }

    public void setVisibility(boolean visible) {
        UnityPlayer.currentActivity.runOnUiThread(new SetVisibilityTask(this, visible));
    }

    public void removeWebView() {
        UnityPlayer.currentActivity.runOnUiThread(new RemoveWebViewTask(this));
    }

}
