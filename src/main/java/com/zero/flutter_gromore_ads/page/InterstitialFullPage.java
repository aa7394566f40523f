/*
 * Shows a full-screen video interstitial for Flutter calls and reports its lifecycle back as
 * events. showAd stores the call's arguments, then either shows a held ad that is ready or drops
 * it and loads a new one. The load listener keeps the loaded ad and, when isShow is set, shows it
 * once cached. The interaction listener turns shows, clicks, closes, completion and skips into
 * events, and a close destroys the ad so the next showAd loads again.
 */
package com.zero.flutter_gromore_ads.page;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zero.flutter_gromore_ads.event.AdErrorEvent;
import com.zero.flutter_gromore_ads.event.AdEvent;

import io.flutter.plugin.common.MethodCall;

public class InterstitialFullPage extends BaseAdPage {
    private final String TAG = InterstitialFullPage.class.getSimpleName();
    private boolean isShow;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private TTFullScreenVideoAd ad;

    @Override
    public void loadAd(@NonNull MethodCall call) {
        boolean muted = call.argument("muted");
        // Uses the posId and orientation last stored by showAd, so showAd must run first; results
        // arrive in adListener.
        AdInterstitialFullManager interstitialFullManager = new AdInterstitialFullManager(activity, adListener);
        interstitialFullManager.loadAdWithCallback(posId, orientation);
    }

    @Override
    public void showAd(Activity mActivity, MethodCall call) {
        activity = mActivity;
        posId = call.argument("posId");
        // isShow and orientation are unboxed into primitives, so both arguments must be present or
        // a NullPointerException is thrown.
        isShow = call.argument("isShow");
        orientation = call.argument("orientation");
        if (isShow && ad != null && ad.getMediationManager().isReady()) {
            ad.setFullScreenVideoAdInteractionListener(interactionListener);
            ad.showFullScreenVideoAd(mActivity);
        } else {
            // When the ad is not ready or isShow is false, the held ad is destroyed and cleared so
            // the reload replaces it rather than leaving it to be shown later.
            if (null != ad) {
                ad.getMediationManager().destroy();
                ad = null;
            }
            loadAd(call);
        }
    }

    TTAdNative.FullScreenVideoAdListener adListener = new TTAdNative.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "onInterstitialLoadFail code:" + code + " msg:" + message);
            sendEvent(new AdErrorEvent(posId, code, message));
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            Log.i(TAG, "onInterstitialLoad");
            sendEvent(new AdEvent(posId, "onAdLoaded"));
            // Only stored here; showing waits for the cached callback below.
            InterstitialFullPage.this.ad = ad;
        }

        @Override
        public void onFullScreenVideoCached() {

        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            InterstitialFullPage.this.ad = ad;
            // Example: showAd with isShow true and no ad starts a load, and this callback then
            // shows the ad on the activity saved by showAd; with isShow false the ad is only kept
            // for a later showAd.
            if (isShow && ad != null && ad.getMediationManager().isReady()) {
                ad.setFullScreenVideoAdInteractionListener(interactionListener);
                ad.showFullScreenVideoAd(activity);
            }
        }
    };

    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onInterstitialFullShow");
            sendEvent(new AdEvent(posId, "onAdExposure"));
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "onInterstitialFullClick");
            sendEvent(new AdEvent(posId, "onAdClicked"));
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onInterstitialFullClosed");
            sendEvent(new AdEvent(posId, "onAdClosed"));
            // Destroying and clearing here makes the next showAd take the load path.
            if (null != ad) {
                ad.getMediationManager().destroy();
                ad = null;
            }
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "onVideoComplete");
            sendEvent(new AdEvent(posId, "onAdComplete"));
        }

        @Override
        public void onSkippedVideo() {
            Log.d(TAG, "onSkippedVideo");
            sendEvent(new AdEvent(posId, "onAdSkip"));
        }
    };


}
