package com.zero.flutter_gromore_ads.page;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The reward amount and name from the SDK's reward extra bundle.
 */
public class RewardBundleModel {
    private final Bundle bundle;

    public RewardBundleModel(Bundle bundle) {
        this.bundle = bundle;
    }

    public int getRewardAmount() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    public String getRewardName() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }
}
