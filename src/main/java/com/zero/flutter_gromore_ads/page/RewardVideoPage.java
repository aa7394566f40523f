/*
 * Bridges Flutter reward-video calls to RewardVideoUtil and turns its callbacks into events for
 * the same posId. showAd stores the call's arguments, then loadAd hands isShow and orientation to
 * the util so it can show on its own once loaded. rewardListener clears the util on close, skip or
 * error.
 */
package com.zero.flutter_gromore_ads.page;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zero.flutter_gromore_ads.event.AdErrorEvent;
import com.zero.flutter_gromore_ads.event.AdEvent;
import com.zero.flutter_gromore_ads.event.AdRewardEvent;

import io.flutter.plugin.common.MethodCall;

/**
 * Reward video page. Each load creates a new RewardVideoUtil and releases the earlier one's ad.
 */
public class RewardVideoPage extends BaseAdPage {
    private final String TAG = RewardVideoPage.class.getSimpleName();
    private boolean isShow;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private RewardVideoUtil rewardVideoUtil;
    private String userid;
    private String customData;
    private TTRewardVideoAd ad;

    @Override
    public void loadAd(@NonNull MethodCall call) {
        boolean muted = call.argument("muted");
        if (rewardVideoUtil != null) {
            rewardVideoUtil.releaseAd();
        }
        rewardVideoUtil = new RewardVideoUtil();
        // Passing isShow lets the util show the ad itself after loading or caching, without a
        // second showAd call.
        rewardVideoUtil.loadAdWithCallback(activity, posId, rewardListener, isShow, orientation);
    }

    @Override
    public void showAd(Activity mActivity, MethodCall call) {
        activity = mActivity;
        posId = call.argument("posId");
        isShow = call.argument("isShow");
        orientation = call.argument("orientation");
        // customData and userid are only echoed back in reward events.
        customData = call.argument("customData");
        userid = call.argument("userid");
        // The existing util is reused when one exists. It is dropped once its ad closes or fails,
        // so a later call loads again.
        if (isShow && rewardVideoUtil != null) {
            rewardVideoUtil.showReward();
        } else {
            loadAd(call);
        }
    }

    RewardListener rewardListener = new RewardListener() {
        @Override
        public void onShow() {
            Log.d(TAG, "onRewardShow");
            sendEvent(new AdEvent(posId, "onAdExposure"));
        }

        @Override
        public void goNext() {
            Log.d(TAG, "onRewardClose");
            rewardVideoUtil = null;
            sendEvent(new AdEvent(posId, "onAdClosed"));
        }

        @Override
        public void onError(int code, String message) {
            Log.d(TAG, "onRewardError:" + code + "," + message);
            // Clearing the util means the next showAd loads afresh instead of showing a failed
            // one.
            rewardVideoUtil = null;
            sendEvent(new AdErrorEvent(posId, code, message));
        }

        @Override
        public void reward(boolean verify, int amount, String name) {
            Log.d(TAG, "onAdReward amount=" + amount + ",name=" + name);
            sendEvent(new AdRewardEvent(posId, verify, amount, name, 0, "", customData, userid));
        }
    };
}
