// Stand-in for the ad SDK: the fallback source of a splash request,
// accepted and not used by the stand-in.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
