// Stand-in for the ad SDK: a splash ad whose view is a plain View. It
// reports its show when the view is attached to a window, a click on the view, and its close when a
// countdown on the main looper ends. A destroyed ad reports nothing more.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    static final long COUNTDOWN_MILLIS = 3000;
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private final View splashView;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        splashView = new View(context);
        splashView.setOnClickListener(v -> {
            if (mediationManager.isReady()) {
                listener.onSplashAdClick(this);
            }
        });
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!mediationManager.isReady()) {
                    return;
                }
                listener.onSplashAdShow(CSJSplashAd.this);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (mediationManager.isReady()) {
                        listener.onSplashAdClose(CSJSplashAd.this, 0);
                    }
                }, COUNTDOWN_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
