package com.zero.flutter_gromore_ads;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.flutter.plugin.platform.PlatformView;

/**
 * The example (not a test): a host app under Robolectric makes a Dart app's calls, and Host prints
 * what the plugin sends to Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    @Test
    public void run() {
        Host host = new Host();
        System.out.println("initAd -> " + host.call("initAd", "appId", "5001121"));
        host.call("showInterstitialAd", "posId", "102194", "isShow", true, "orientation", 1, "muted", false);
        host.call("showRewardVideoAd", "posId", "102195", "isShow", true, "orientation", 1, "muted", false,
                "customData", "level-3", "userid", "user-42");
        PlatformView splash = host.createSplash(1, SplashPageTest.params("102196"));
        host.activity.setContentView(splash.getView());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        splash.dispose();
    }
}
