// Stand-in for the ad SDK: a full-screen video ad that, once shown, is
// played through by a viewer who watches to the end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Does nothing unless the ad is ready; a shown ad is not ready again. */
    public void showFullScreenVideoAd(Activity activity) {
        if (!mediationManager.isReady()) {
            return;
        }
        mediationManager.destroy();
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onAdClose();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
