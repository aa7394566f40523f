/*
 * Embeds a splash ad in a Flutter platform view and reports its events over a per-view method
 * channel. The constructor reads the ad ids, inflates a layout with an ad container and a logo,
 * sizes the ad to the screen minus the logo, and starts loading. Load and render callbacks report
 * success or errors, and a rendered splash view is moved into the container with a listener for
 * show, click and close. Disposing the view destroys the splash manager.
 */
package com.zero.flutter_gromore_ads.page;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.zero.flutter_gromore_ads.utils.ResourceUtil;
import com.zero.flutter_gromore_ads.utils.UIUtils;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

public class SplashPage implements PlatformView {

    private static final String TAG = SplashPage.class.getSimpleName();
    private Activity mActivity;
    private LinearLayout mSplashContainer;
    private ViewGroup mAdSplashContainer;

    private CSJSplashAd.SplashAdListener mSplashAdListener;
    private AdSplashManager mAdSplashManager;
    private MethodChannel channel;
    private int width = 0;
    private int height = 0;
    private String bannerLogo;
    /**
     * These are static, so every new SplashPage overwrites the ids for all instances.
     */
    public static String bottomAppid = "",bottomUnitId = "", posId = "";

    public SplashPage(Context context, Activity mActivity, BinaryMessenger messenger,int viewId, Map<String, Object> params) {
        this.mActivity = mActivity;
        // Each of these params must be present, and the two sizes must be Double values, or the
        // casts and toString calls throw.
        this.posId = params.get("androidCodeId").toString();
        this.bottomAppid = params.get("bottomAppId").toString();
        this.bottomUnitId = params.get("bottomUnitId").toString();
        this.width = ((Double) params.get("expressViewWidth")).intValue();
        this.height = ((Double) params.get("expressViewHeight")).intValue();
        this.bannerLogo = params.get("logo").toString();
        // The channel name includes viewId, so each splash view talks on its own channel.
        channel = new MethodChannel(messenger, "flutter_gromore_ads_splash_" + viewId);
        mSplashContainer=new LinearLayout(context);
        // The layout is inflated into mSplashContainer, which getView returns to Flutter.
        View adSplashLayout = LayoutInflater.from(mActivity).inflate(ResourceUtil.getLayoutId(mActivity, "activity_ad_splash"), mSplashContainer);
        mAdSplashContainer = adSplashLayout.findViewById(ResourceUtil.getId(mActivity, "splash_ad_container"));
        ImageView mSplashBgImg = adSplashLayout.findViewById(ResourceUtil.getId(mActivity, "splash_ad_logo"));
        mSplashBgImg.setVisibility(View.VISIBLE);
        // With an empty or null logo name the layout's own image is kept.
        if (bannerLogo != null && !bannerLogo.isEmpty()) {
            mSplashBgImg.setImageResource(ResourceUtil.getDrawableId(mActivity, bannerLogo));
        }
        // The screen size replaces the width and height passed in params. The logo is measured
        // here, as it is not laid out yet.
        width = UIUtils.getScreenWidthInPx(context);
        height = UIUtils.getScreenHeightInPx(context);
        // A spec of 0 is an UNSPECIFIED MeasureSpec, so the logo reports its natural height.
        // Example: a 2340 px screen with a 300 px logo leaves a 2040 px ad height.
        mSplashBgImg.measure(0, 0);
        height = height - mSplashBgImg.getMeasuredHeight();
        loadSplashAd();

    }

    private void loadSplashAd() {
        // The listener must exist before loading, because render success attaches it to the splash
        // ad.
        initListener();
        // The request info is built from the bottomUnitId and bottomAppid params.
        MediationSplashRequestInfo splashRequestInfo = new MediationSplashRequestInfo("bz",bottomUnitId, bottomAppid, "") {};

        mAdSplashManager = new AdSplashManager(mActivity, width, height, splashRequestInfo, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                if (channel != null) {
                    channel.invokeMethod("onAdLoaded", "");
                }
                Log.e(TAG, "load splash ad success ");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                if (channel != null) {
                    // Errors reach Flutter as one "code,msg" string; render failures below use the
                    // same form.
                    channel.invokeMethod("onAdError", csjAdError.getCode() + "," + csjAdError.getMsg());
                }
                Log.e(TAG, "load splash ad error : " + csjAdError.getCode() + ", " + csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                if (splashAd != null) {
                    splashAd.setSplashAdListener(mSplashAdListener);
                    View splashView = splashAd.getSplashView();
                    // The splash view is detached from any parent and the container emptied first,
                    // since a view can have only one parent.
                    UIUtils.removeFromParent(splashView);
                    mAdSplashContainer.removeAllViews();
                    mAdSplashContainer.addView(splashView);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
                if (channel != null) {
                    channel.invokeMethod("onAdError", csjAdError.getCode() + "," + csjAdError.getMsg());
                }
                Log.e(TAG, "load splash ad onSplashRenderFail : " + csjAdError.getCode() + ", " + csjAdError.getMsg());
            }
        });
        if (mAdSplashManager != null) {
            mAdSplashManager.loadSplashAd(posId);
        }
    }



    @Override
    public View getView() {
        return mSplashContainer;
    }

    @Override
    public void dispose() {
        onDestroy();
    }

    public void initListener() {
        mSplashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onAdShow");
                if (channel != null) {
                    channel.invokeMethod("onAdExposure", "");
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onAdClicked");
                if (channel != null) {
                    channel.invokeMethod("onAdClicked", "");
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.d(TAG, "onAdDismiss");
                if (channel != null) {
                    channel.invokeMethod("onAdClosed", "");
                }
            }
        };
    }

    /**
     * Called from dispose; does nothing if no manager was created.
     */
    public void onDestroy() {
        if (null != mAdSplashManager) {
            mAdSplashManager.destroy();
        }
    }
}
