/*
 * Tests RovyNativePlugin under Robolectric against a real PurchasePlugin activity and reads the
 * web view's state through ShadowWebView. Each test clears the static root layout and Unity's
 * static message list, which would otherwise carry over between tests. It then builds the activity
 * before the plug-in, so UnityPlayer.currentActivity is set when the constructor posts. The tests
 * run on the main thread, so every runOnUiThread task runs at once and each assertion can follow
 * its call directly.
 */
package com.beldatec.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.talvonia.pine.PurchasePlugin;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RovyNativePluginTest {

    private PurchasePlugin activity;
    private RovyNativePlugin plugin;

    @Before
    public void layOverUnity() {
        // Without this, the layout left by the previous test, attached to that test's activity,
        // would be reused and the new web view would land outside this activity.
        RovyNativePlugin.rootLayout = null;
        UnityPlayer.messages.clear();
        this.activity = Robolectric.buildActivity(PurchasePlugin.class).setup().get();
        this.plugin = new RovyNativePlugin("WebViewObject");
    }

    private ShadowWebView view() {
        return shadowOf(this.plugin.webView);
    }

    @Test
    public void webViewIsLaidOverUnityWithItsClients() {
        // A second plug-in must reuse the same root layout, not add another one.
        RovyNativePlugin second = new RovyNativePlugin("Other");
        FrameLayout content = this.activity.findViewById(android.R.id.content);
        assertSame(content, RovyNativePlugin.rootLayout.getParent());
        assertSame(RovyNativePlugin.rootLayout, this.plugin.webView.getParent());
        assertSame(RovyNativePlugin.rootLayout, second.webView.getParent());
        assertTrue(this.plugin.webView.getSettings().getJavaScriptEnabled());
        assertTrue(this.view().getWebViewClient() instanceof RovyWebViewClient);
        assertTrue(this.view().getWebChromeClient() instanceof SilentWebChromeClient);
        assertTrue(this.view().getJavascriptInterface("Rovy") instanceof UnityMessenger);
    }

    @Test
    public void loadUrlAndEvaluateScriptLoadInTheView() {
        this.plugin.loadUrl("https://example.com/news");
        assertEquals("https://example.com/news", this.view().getLastLoadedUrl());
        this.plugin.evaluateScript("showPage(2)");
        // evaluateScript loads the script as a javascript: URL, so the last loaded URL is the
        // script with that prefix.
        assertEquals("javascript:showPage(2)", this.view().getLastLoadedUrl());
    }

    @Test
    public void setMarginsKeepsTheViewFullSizeWithinThem() {
        this.plugin.setMargins(10, 20, 30, 40);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.plugin.webView.getLayoutParams();
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.height);
        // Margins are given in left, top, right, bottom order.
        assertEquals(Arrays.asList(10, 20, 30, 40),
                Arrays.asList(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
    }

    @Test
    public void setVisibilityHidesAndShowsTheView() {
        this.plugin.setVisibility(false);
        assertEquals(View.GONE, this.plugin.webView.getVisibility());
        this.plugin.setVisibility(true);
        assertEquals(View.VISIBLE, this.plugin.webView.getVisibility());
    }

    @Test
    public void removeWebViewTakesItOutOnce() {
        WebView webView = this.plugin.webView;
        this.plugin.removeWebView();
        // The view is detached and the field is cleared. The second removeWebView must then do
        // nothing and leave the layout with no children.
        assertNull(webView.getParent());
        assertNull(this.plugin.webView);
        this.plugin.removeWebView();
        assertEquals(0, RovyNativePlugin.rootLayout.getChildCount());
    }

    @Test
    public void linksGoToUnityTheViewOrAnotherApp() {
        WebViewClient client = this.view().getWebViewClient();
        // A rovy:: link is consumed (returns true), and the text after the prefix goes to the
        // object's _CallFromRovy.
        assertTrue(client.shouldOverrideUrlLoading(this.plugin.webView, "rovy::gift=3"));
        assertEquals(Arrays.asList("WebViewObject._CallFromRovy(gift=3)"), UnityPlayer.messages);
        // An http link returns false, so the WebView loads it itself, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(this.plugin.webView, "http://example.com/"));
        assertNull(shadowOf(this.activity).getNextStartedActivity());
        // Any other scheme is handed to another app as ACTION_VIEW and consumed.
        assertTrue(client.shouldOverrideUrlLoading(this.plugin.webView, "market://details?id=game"));
        Intent started = shadowOf(this.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=game", started.getDataString());
        // With activity checking on, Robolectric's startActivity throws when no activity resolves
        // the intent. The client must still return true for an unknown scheme.
        shadowOf(this.activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(this.plugin.webView, "nosuchapp://open"));
    }

    @Test
    public void pageScriptCallReachesUnity() {
        ((UnityMessenger) this.view().getJavascriptInterface("Rovy")).call("opened");
        // The page-side bridge produces the same message as a rovy:: link with the same text.
        assertEquals(Arrays.asList("WebViewObject._CallFromRovy(opened)"), UnityPlayer.messages);
    }
}
