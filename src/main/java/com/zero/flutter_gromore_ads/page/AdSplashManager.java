/*
 * Requests a splash ad sized width by height, with the given fallback request info, through a
 * loader made from the activity. An inner listener records the ad on load or render success and
 * then forwards each of the four callbacks unchanged, so the caller sees the SDK's own sequence.
 * destroy releases the recorded ad through its mediation manager and forgets it.
 */
package com.zero.flutter_gromore_ads.page;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

/**
 * Loads a splash ad of the given size with a fallback source, hands every callback on to the given
 * listener, and keeps the ad so that destroy can release it.
 */
public class AdSplashManager {
    private final Activity activity;
    private final int width;
    private final int height;
    private final MediationSplashRequestInfo splashRequestInfo;
    private final TTAdNative.CSJSplashAdListener listener;
    /**
     * The only mutable state: set on load or render success, and cleared only by destroy.
     */
    private CSJSplashAd splashAd;

    public AdSplashManager(Activity activity, int width, int height, MediationSplashRequestInfo splashRequestInfo, TTAdNative.CSJSplashAdListener listener) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.splashRequestInfo = splashRequestInfo;
        this.listener = listener;
    }

    public void loadSplashAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(splashRequestInfo).build())
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Stored before forwarding, so a destroy called from inside the caller's callback
                // already finds the ad.
                splashAd = ad;
                listener.onSplashLoadSuccess(ad);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                listener.onSplashLoadFail(error);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // Stored again on render success, so the field holds the ad even if destroy ran
                // between the load and render callbacks.
                splashAd = ad;
                listener.onSplashRenderSuccess(ad);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A render failure stores nothing, but an ad already stored on load success stays
                // there for destroy.
                listener.onSplashRenderFail(ad, error);
            }
        });
    }

    public void destroy() {
        // Calling destroy before any successful load, or a second time, does nothing because of
        // this check.
        if (splashAd != null) {
            splashAd.getMediationManager().destroy();
            splashAd = null;
        }
    }
}
