/*
 * Creates splash platform views through the host's registered factory and checks the ad views and
 * the calls sent to Dart. The splash events appear on a channel named
 * "flutter_gromore_ads_splash_" plus the view id, with the action as the method name, rather than
 * as onAdEvent on the plugin channel. Time moves only when the main looper is idled, which drives
 * the stub's countdown.
 */
package com.zero.flutter_gromore_ads;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zero.flutter_gromore_ads.utils.ResourceUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.flutter.plugin.platform.PlatformView;

@RunWith(RobolectricTestRunner.class)
public class SplashPageTest {
    static Map<String, Object> params(String codeId) {
        // The sizes are doubles, the type in which StandardMessageCodec delivers Dart doubles.
        return Map.of("androidCodeId", codeId, "bottomAppId", "5001121", "bottomUnitId", "887382",
                "expressViewWidth", 375.0, "expressViewHeight", 667.0, "logo", "");
    }

    private static int adViews(PlatformView splash) {
        // The number of children in the named container is how the tests tell whether an ad view
        // was added.
        ViewGroup container = splash.getView().findViewById(ResourceUtil.getId(splash.getView().getContext(), "splash_ad_container"));
        return container.getChildCount();
    }

    @Test
    public void showsTheAdUntilItsCountdownEndsOrTheViewIsDisposed() {
        Host host = new Host();
        host.call("initAd", "appId", "5001121");
        PlatformView splash = host.createSplash(1, params("102196"));
        PlatformView disposed = host.createSplash(2, params("102196"));
        // The ad view is already in the container right after creation, before the view is
        // attached to any window.
        assertEquals(1, adViews(splash));
        LinearLayout screen = new LinearLayout(host.activity);
        screen.addView(splash.getView());
        screen.addView(disposed.getView());
        host.activity.setContentView(screen);
        // Attaching both views and idling for 1 s produces both exposures; view 2 is disposed
        // before the stub's 3000 ms countdown ends, so after 5 more seconds only view 1 reports
        // onAdClosed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        disposed.dispose();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of("flutter_gromore_ads_splash_1 onAdLoaded", "flutter_gromore_ads_splash_2 onAdLoaded",
                "flutter_gromore_ads_splash_1 onAdExposure", "flutter_gromore_ads_splash_2 onAdExposure",
                "flutter_gromore_ads_splash_1 onAdClosed"), host.sent);
    }

    @Test
    public void reportsAnEmptyCodeIdAsCodeCommaMessage() {
        Host host = new Host();
        host.call("initAd", "appId", "5001121");
        PlatformView splash = host.createSplash(3, params(""));
        assertEquals(List.of("flutter_gromore_ads_splash_3 onAdError"), host.sent);
        // The error reaches Dart as a single string, "code,message", not as a map.
        assertEquals("4001,empty code id", host.arguments.get(0));
        // A failed load adds no ad view to the container.
        assertEquals(0, adViews(splash));
    }
}
