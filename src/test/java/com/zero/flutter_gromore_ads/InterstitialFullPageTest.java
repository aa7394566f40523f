/*
 * Drives interstitial shows through the host and checks the events Dart receives for a direct
 * show, a preload followed by a show, and a show after a failed SDK start.
 */
package com.zero.flutter_gromore_ads;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFullPageTest {
    private static void show(Host host, String posId, boolean isShow) {
        host.call("showInterstitialAd", "posId", posId, "isShow", isShow, "orientation", 1, "muted", false);
    }

    @Test
    public void showsOnCacheAndShowsAPreloadedAdWithoutLoadingAgain() {
        Host host = new Host();
        host.call("initAd", "appId", "5001121");
        show(host, "p1", true);
        // p2 is preloaded with isShow false, and the next call shows it; the expected list has
        // only one "p2 onAdLoaded", which proves the show reused the cached ad instead of loading
        // again.
        show(host, "p2", false);
        show(host, "p2", true);
        assertEquals(List.of("p1 onAdLoaded", "p1 onAdExposure", "p1 onAdComplete", "p1 onAdClosed",
                "p2 onAdLoaded", "p2 onAdExposure", "p2 onAdComplete", "p2 onAdClosed"), host.events());
    }

    @Test
    public void reportsTheSdkErrorBeforeTheSdkStarted() {
        Host host = new Host();
        host.call("initAd", "appId", "");
        show(host, "p1", true);
        // Compares whole argument maps rather than just posId and action, so the error code 4001
        // and message must pass through AdErrorEvent unchanged.
        assertEquals(List.of(Map.of("posId", "p1", "action", "onAdError", "errCode", 4001, "errMsg", "sdk not started")), host.arguments);
    }
}
