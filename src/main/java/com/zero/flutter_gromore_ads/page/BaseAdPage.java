package com.zero.flutter_gromore_ads.page;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zero.flutter_gromore_ads.event.AdEvent;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Parent of the ad pages: activity and posId come from the last showAd, and sendEvent sends an event
 * to Dart as "onAdEvent" on the plugin's channel.
 */
public abstract class BaseAdPage {
    /** The plugin's channel, handed over when the plugin attaches. */
    public static MethodChannel channel;
    protected Activity activity;
    protected String posId;

    public abstract void loadAd(@NonNull MethodCall call);

    public abstract void showAd(Activity mActivity, MethodCall call);

    protected void sendEvent(AdEvent event) {
        channel.invokeMethod("onAdEvent", event.toMap());
    }
}
