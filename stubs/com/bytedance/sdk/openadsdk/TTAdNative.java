// Stand-in for the ad SDK: no network. A load is served with a new ad
// for any non-empty code id once the SDK was started, and answered with an error otherwise.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Why the slot can't be served, or null. */
    private static String refusal(AdSlot adSlot) {
        if (!TTAdSdk.isSdkReady()) {
            return "sdk not started";
        }
        return adSlot.codeId == null || adSlot.codeId.isEmpty() ? "empty code id" : null;
    }

    /**
     * The load and cache callbacks run at once inside this call, with no network request, unlike
     * the real SDK, which answers later after fetching the ad.
     */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (refusal(adSlot) != null) {
            listener.onError(4001, refusal(adSlot));
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (refusal(adSlot) != null) {
            listener.onError(4001, refusal(adSlot));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener) {
        if (refusal(adSlot) != null) {
            listener.onSplashLoadFail(new CSJAdError(4001, refusal(adSlot)));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd(context);
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
