// Stand-in for the ad SDK: an ad request. The stand-in serves any
// non-empty code id, so the other settings are accepted and not used.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    final String codeId;

    AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
