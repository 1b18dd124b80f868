/*
 * Web chrome client whose only change from the default behaviour is the console handler below.
 */
package com.beldatec.unity;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

final class SilentWebChromeClient
        extends WebChromeClient {

    /* Class Variables */
    private WebViewOwner owner;

    /* Constructors */
    SilentWebChromeClient(WebViewOwner owner) {
    }

    /* Base Class Methods : WebChromeClient */
    // Swallows all console output from the page.
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true tells WebView the message was handled, so its default logging is skipped.
        return true;
    }

}
