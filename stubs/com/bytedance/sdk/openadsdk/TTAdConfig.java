// Stand-in for the ad SDK: the start settings; only the app id is used.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;

    TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
