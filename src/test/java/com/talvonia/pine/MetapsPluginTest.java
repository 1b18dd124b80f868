/*
 * Runs as a plain JUnit test, because the Analytics stub only records calls. It makes each
 * MetapsPlugin call once and checks that the stub saw the matching Analytics call with the same
 * arguments in the same order, including a null passed through as null.
 */
package com.talvonia.pine;

import static org.junit.Assert.assertEquals;

import com.metaps.analytics.Analytics;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MetapsPluginTest {

    @Test
    public void everyCallReachesAnalyticsUnchanged() {
        // calls is a static list that outlives each test, so it is emptied first.
        Analytics.calls.clear();
        MetapsPlugin.setLogging(true);
        MetapsPlugin.sendEvent("stage", "clear", 3);
        MetapsPlugin.sendPurchase("gem_100", 1.99, "USD");
        MetapsPlugin.sendAction("tap", null);
        MetapsPlugin.sendSpend("gem", "revive", 5);
        MetapsPlugin.setUserProfile("level", "12");
        MetapsPlugin.setAttribute("team", "red");
        // assertEquals compares element by element, so each call must be recorded exactly once, in
        // the order made, with its arguments unconverted (3 stays an Integer, 1.99 a Double).
        List<List<Object>> expected = Arrays.asList(
                Arrays.<Object>asList("setLogEnabled", true),
                Arrays.<Object>asList("trackEvent", "stage", "clear", 3),
                Arrays.<Object>asList("trackPurchase", "gem_100", 1.99, "USD"),
                Arrays.<Object>asList("trackAction", "tap", null),
                Arrays.<Object>asList("trackSpend", "gem", "revive", 5),
                Arrays.<Object>asList("setUserProfile", "level", "12"),
                Arrays.<Object>asList("setAttribute", "team", "red"));
        assertEquals(expected, Analytics.calls);
    }
}
