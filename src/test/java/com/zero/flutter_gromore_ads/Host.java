package com.zero.flutter_gromore_ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import org.robolectric.Robolectric;

/**
 * The Flutter host for the example and the tests: attaches the plugin to an activity, makes Dart's
 * calls, and prints and keeps the plugin's calls to Dart.
 */
class Host implements BinaryMessenger, MethodChannel.Result {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /** Each call to Dart as "channel method", and its arguments. */
    final List<String> sent = new ArrayList<>();
    final List<Object> arguments = new ArrayList<>();
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private Object answer;

    Host() {
        FlutterGromoreAdsPlugin plugin = new FlutterGromoreAdsPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), this,
                (viewTypeId, factory) -> factories.put(viewTypeId, factory) == null));
        plugin.onAttachedToActivity(() -> activity);
    }

    @Override
    public void send(String channel, MethodCall call) {
        System.out.println("to Dart: " + channel + " " + call.method + " " + call.arguments);
        sent.add(channel + " " + call.method);
        arguments.add(call.arguments);
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** Calls method on the plugin's channel with these keys and values; returns the answer. */
    Object call(String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        handlers.get("flutter_gromore_ads").onMethodCall(new MethodCall(method, args), this);
        return answer;
    }

    @Override
    public void success(Object result) {
        answer = result;
    }

    @Override
    public void notImplemented() {
        answer = "notImplemented";
    }

    PlatformView createSplash(int viewId, Map<String, Object> params) {
        return factories.get("flutter_gromore_ads_splash").create(activity, viewId, params);
    }

    /** The ad events on the plugin's channel, as "posId action". */
    List<String> events() {
        List<String> events = new ArrayList<>();
        for (Object argument : arguments) {
            if (argument instanceof Map) {
                events.add(((Map<?, ?>) argument).get("posId") + " " + ((Map<?, ?>) argument).get("action"));
            }
        }
        return events;
    }
}
