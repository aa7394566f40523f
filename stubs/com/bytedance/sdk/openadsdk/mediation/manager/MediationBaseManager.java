// Stand-in for the ad SDK: an ad's mediation state. The ad is ready from
// load until it is shown or destroyed. There is no bidding here, so its bidding and load infos are none.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public class MediationBaseManager {
    private boolean ready = true;

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        return null;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return null;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return null;
    }

    public List<Object> getAdLoadInfo() {
        return null;
    }
}
