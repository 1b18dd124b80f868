// Stand-in for Metaps' common settings (not served): records the activity it was initialized with.
package com.metaps.common;

import android.app.Activity;

public class Metaps
{
	public static Activity initializedWith;

	public static void initializeSettings(Activity activity)
	{
		initializedWith = activity;
	}
}
