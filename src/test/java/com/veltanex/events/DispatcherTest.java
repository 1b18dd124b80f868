/*
 * Checks that events posted to StateEvents, ResultEvents and ViewEvents arrive as AdEvents
 * messages once Dispatcher has installed its forwarders. The setup calls getInstance so the
 * forwarders are in place before each test posts, and it clears the static message list.
 */
package com.veltanex.events;

import static org.junit.Assert.assertEquals;

import com.unity3d.player.UnityPlayer;
import com.veltanex.View.AdView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {

    @Before
    public void register() {
        UnityPlayer.messages.clear();
        Dispatcher.getInstance();
    }

    @Test
    public void loadStatesReachUnity() {
        StateEvents.post(StateEvents.LoadState.LOADED);
        StateEvents.post(StateEvents.LoadState.NONE);
        StateEvents.post(StateEvents.LoadState.ERROR);
        // LOADED maps to OnLoadComplete, while both NONE and ERROR map to OnLoadFailed.
        assertEquals(Arrays.asList("AdEvents.OnLoadComplete()", "AdEvents.OnLoadFailed()", "AdEvents.OnLoadFailed()"),
                UnityPlayer.messages);
    }

    @Test
    public void resultAndViewActionReachUnityByName() {
        ResultEvents.post(ResultEvents.ResultEvent.SKIPPED);
        ViewEvents.post(new AdView(RuntimeEnvironment.getApplication()), ViewEvents.ViewAction.CLICKED);
        // Results and view actions are sent by enum name, and the AdView does not appear in the
        // message.
        assertEquals(Arrays.asList("AdEvents.OnResult(SKIPPED)", "AdEvents.OnViewEvent(CLICKED)"), UnityPlayer.messages);
    }
}
