/*
 * Drives reward video shows through the host and checks the events Dart receives: the exposure,
 * reward and close sequence, the full reward map with the show call's customData and userid,
 * preloading that stays silent, and error events after a failed start or an empty posId.
 */
package com.zero.flutter_gromore_ads;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoPageTest {
    private static void show(Host host, String posId, boolean isShow) {
        // customData becomes "level-true" or "level-false", so each reward map shows which call's
        // data it carries.
        host.call("showRewardVideoAd", "posId", posId, "isShow", isShow, "orientation", 1, "muted", false,
                "customData", "level-" + isShow, "userid", "user-42");
    }

    @Test
    public void showsTheAdAndRewardsWithTheCallsData() {
        Host host = new Host();
        host.call("initAd", "appId", "5001121");
        show(host, "p1", true);
        assertEquals(List.of("p1 onAdExposure", "p1 onAdReward", "p1 onAdClosed"), host.events());
        // A second show for the same posId adds three more events, for six in all.
        show(host, "p1", true);
        assertEquals(6, host.events().size());
        // Index 1 is the reward from the first show, so it carries customData "level-true" and the
        // caller's userid under the key userId.
        assertEquals(Map.of("posId", "p1", "action", "onAdReward", "rewardVerify", true, "rewardAmount", 10, "rewardName", "coin",
                "errCode", 0, "errMsg", "", "customData", "level-true", "userId", "user-42"), host.arguments.get(1));
    }

    @Test
    public void preloadShowsNothingUntilTheNextShow() {
        Host host = new Host();
        host.call("initAd", "appId", "5001121");
        // Unlike the interstitial page, preloading a reward video sends no onAdLoaded event, so
        // the list stays empty.
        show(host, "p1", false);
        assertEquals(List.of(), host.events());
        show(host, "p1", true);
        assertEquals(List.of("p1 onAdExposure", "p1 onAdReward", "p1 onAdClosed"), host.events());
    }

    @Test
    public void reportsAFailedSdkStartAndAnEmptyPosIdThenLoadsAgain() {
        Host host = new Host();
        host.call("initAd", "appId", "");
        show(host, "p1", true);
        assertEquals(List.of("p1 onAdError"), host.events());
        host.call("initAd", "appId", "5001121");
        // An empty posId gives an error event even though isShow is false, and its events() entry
        // starts with a space because posId is empty.
        show(host, "", false);
        // p1 failed earlier, before the SDK started, but now loads and shows normally; the earlier
        // failure does not block later attempts.
        show(host, "p1", true);
        assertEquals(List.of("p1 onAdError", " onAdError", "p1 onAdExposure", "p1 onAdReward", "p1 onAdClosed"), host.events());
    }
}
