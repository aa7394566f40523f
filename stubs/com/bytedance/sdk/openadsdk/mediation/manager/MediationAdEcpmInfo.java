// Stand-in for the ad SDK: the price info of a bidding ad source. The
// stand-in has no bidding, so nothing implements it.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getSlotId();

    String getReqBiddingType();

    String getEcpm();

    String getLevelTag();

    String getErrorMsg();
}
