// Stand-in for the ad SDK: no network, no key, no account. Start
// succeeds for a config with a non-empty app id, and loads are served only after that.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        ready = config != null && config.appId != null && !config.appId.isEmpty();
        if (ready) {
            callback.success();
        } else {
            callback.fail(4000, "no app id");
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
