// Stand-in for Metaps analytics (not served): each call is recorded as its name followed by its
// arguments, unchanged.
package com.metaps.analytics;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Analytics
{
	public static final List<List<Object>> calls = new ArrayList<List<Object>>();

	private static void record(Object... call)
	{
		calls.add(Arrays.asList(call));
	}

	public static void start(Activity activity) { record("start", activity); }

	public static void stop(Activity activity) { record("stop", activity); }

	public static void setLogEnabled(boolean enabled) { record("setLogEnabled", enabled); }

	public static void trackEvent(String category, String name, int value) { record("trackEvent", category, name, value); }

	public static void trackPurchase(String productId, double price, String currency) { record("trackPurchase", productId, price, currency); }

	public static void trackAction(String name, String value) { record("trackAction", name, value); }

	public static void trackSpend(String category, String name, int value) { record("trackSpend", category, name, value); }

	public static void setUserProfile(String key, String value) { record("setUserProfile", key, value); }

	public static void setAttribute(String key, String value) { record("setAttribute", key, value); }
}
