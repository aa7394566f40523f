/*
 * Checks the plugin's answers to Dart: initAd with and without an app id, the events from a reward
 * video show, and the not-implemented answer for an unknown method.
 */
package com.zero.flutter_gromore_ads;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlutterGromoreAdsPluginTest {
    @Test
    public void initAdAnswersWhetherTheSdkStarted() {
        Host host = new Host();
        assertEquals(true, host.call("initAd", "appId", "5001121"));
        // With isShow true, the ad loads and plays within this one call, so all three events are
        // recorded before the assertion.
        host.call("showRewardVideoAd", "posId", "p", "isShow", true, "orientation", 1, "muted", false);
        assertEquals(List.of("p onAdExposure", "p onAdReward", "p onAdClosed"), host.events());
        assertEquals(false, host.call("initAd", "appId", ""));
        assertEquals("notImplemented", host.call("loadBannerAd"));
    }
}
