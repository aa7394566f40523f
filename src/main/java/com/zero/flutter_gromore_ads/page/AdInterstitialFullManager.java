/*
 * Builds an ad request from a code id and an orientation and asks the ad SDK to load a full-screen
 * video ad. Every error, load and cache callback goes straight to the listener given at
 * construction, and the same manager can be asked to load again.
 */
package com.zero.flutter_gromore_ads.page;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Loads a full-screen video ad for a code id, answering to the given listener.
 */
public class AdInterstitialFullManager {
    private final Activity activity;
    private final TTAdNative.FullScreenVideoAdListener listener;

    public AdInterstitialFullManager(Activity activity, TTAdNative.FullScreenVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAdWithCallback(String codeId, int orientation) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(orientation)
                .build();
        // A fresh loader is made from the activity on each call, and nothing is kept here, so the
        // loaded ad reaches the caller only through the listener.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, listener);
    }
}
