// Stand-in for the ad SDK: the mediation part of an ad request, accepted
// and not used by the stand-in.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
