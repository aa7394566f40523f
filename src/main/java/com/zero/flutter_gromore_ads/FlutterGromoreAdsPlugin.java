/*
 * Registers the Flutter side of the ad plugin. Attaching to the engine opens the
 * "flutter_gromore_ads" method channel, stores it in BaseAdPage.channel so the pages can send
 * events, and registers the splash view factory. Attaching to an activity keeps the activity that
 * later show calls and new splash views use. onMethodCall starts the ad SDK for "initAd", hands
 * the two show calls to page objects that live as long as the plugin, and answers any other method
 * as not implemented.
 */
package com.zero.flutter_gromore_ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zero.flutter_gromore_ads.page.BaseAdPage;
import com.zero.flutter_gromore_ads.page.InterstitialFullPage;
import com.zero.flutter_gromore_ads.page.RewardVideoPage;
import com.zero.flutter_gromore_ads.page.SplashPage;

import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * The plugin that the Flutter host attaches: the channel "flutter_gromore_ads", the splash view
 * factory and the ad pages.
 */
public class FlutterGromoreAdsPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;
    /**
     * Stays null until onAttachedToActivity runs, so a show call or splash view made before that
     * receives a null activity.
     */
    private Activity activity;
    /**
     * One page object per ad kind is kept for the plugin's lifetime, so anything a page holds
     * between calls, such as an ad preloaded with isShow false, is still there for the next show
     * call.
     */
    private final InterstitialFullPage interstitialFullPage = new InterstitialFullPage();
    private final RewardVideoPage rewardVideoPage = new RewardVideoPage();

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        BinaryMessenger messenger = binding.getBinaryMessenger();
        channel = new MethodChannel(messenger, "flutter_gromore_ads");
        channel.setMethodCallHandler(this);
        // Shared statically, so this assignment must happen before any page sends an event; a
        // second attach replaces the channel for every page.
        BaseAdPage.channel = channel;
        binding.getPlatformViewRegistry().registerViewFactory("flutter_gromore_ads_splash", new PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            @Override
            @SuppressWarnings("unchecked")
            public PlatformView create(Context context, int viewId, Object args) {
                // Reads the activity field when the view is created, not when the factory is
                // registered, so each splash gets the activity attached at that moment.
                return new SplashPage(context, activity, messenger, viewId, (Map<String, Object>) args);
            }
        });
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case "initAd":
                // Answers inside the start callback rather than after this switch, so Dart's
                // future resolves only once the SDK reports success (true) or failure (false); a
                // failed start is sent as false, not as an error.
                TTAdSdk.init(context, new TTAdConfig.Builder().appId(call.argument("appId")).useMediation(true).build());
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        result.success(true);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        result.success(false);
                    }
                });
                break;
            case "showInterstitialAd":
                // Answers true as soon as showAd returns, whatever happens to the ad; load, show
                // and error outcomes reach Dart separately as onAdEvent calls.
                interstitialFullPage.showAd(activity, call);
                result.success(true);
                break;
            case "showRewardVideoAd":
                rewardVideoPage.showAd(activity, call);
                result.success(true);
                break;
            default:
                result.notImplemented();
        }
    }
}
