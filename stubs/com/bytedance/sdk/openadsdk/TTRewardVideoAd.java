// Stand-in for the ad SDK: a reward video ad that, once shown, is played
// through by a viewer who watches to the end and earns its reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {
    /** Keys of the reward extra bundle. */
    public static final String REWARD_EXTRA_KEY_REWARD_AMOUNT = "reward_amount";
    public static final String REWARD_EXTRA_KEY_REWARD_NAME = "reward_name";

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private RewardAdInteractionListener listener;

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Does nothing unless the ad is ready; a shown ad is not ready again. */
    public void showRewardVideoAd(Activity activity) {
        if (!mediationManager.isReady()) {
            return;
        }
        mediationManager.destroy();
        listener.onAdShow();
        listener.onVideoComplete();
        Bundle reward = new Bundle();
        reward.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, 10);
        reward.putString(REWARD_EXTRA_KEY_REWARD_NAME, "coin");
        listener.onRewardArrived(true, 0, reward);
        listener.onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
