/*
 * Static bridge that passes logging, events, purchases, actions, spends, user profile values and
 * attributes straight to the Metaps Analytics library. Each method makes one call with its
 * arguments unchanged, so Unity scripts need to reach only this one class.
 */
package com.talvonia.pine;

import com.metaps.analytics.Analytics;

public class MetapsPlugin
{

	public static void setLogging(boolean iEnable)
	{
		Analytics.setLogEnabled(iEnable);
	}

	public static void sendEvent(String iCategory, String iName, int iValue)
	{
		Analytics.trackEvent(iCategory, iName, iValue);
	}

	public static void sendPurchase(String iProductId, double iPrice, String iCurrency)
	{
		Analytics.trackPurchase(iProductId, iPrice, iCurrency);
	}

	public static void sendAction(String iName, String iValue)
	{
		Analytics.trackAction(iName, iValue);
	}

	public static void sendSpend(String iCategory,String iName, int iValue)
	{
		Analytics.trackSpend(iCategory, iName, iValue);
	}

	public static void setUserProfile(String iProfileKey, String iProfileValue)
	{
		Analytics.setUserProfile(iProfileKey, iProfileValue);
	}

	public static void setAttribute(String iKey, String iValue)
	{
		Analytics.setAttribute(iKey, iValue);
	}



}
