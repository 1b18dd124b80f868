// Stand-in for Unity's player (the engine is not rebuilt): it keeps Unity's activity and records
// each message sent to Unity, so the example and the tests can read what Unity received.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer
{
	public static Activity currentActivity;

	/** Each message as "gameObject.method(text)", oldest first. */
	public static final List<String> messages = new ArrayList<String>();

	public static void UnitySendMessage(String gameObject, String method, String text)
	{
		// Only records the message, whereas Unity calls that method on the named GameObject.
		messages.add(gameObject + "." + method + "(" + text + ")");
	}
}
