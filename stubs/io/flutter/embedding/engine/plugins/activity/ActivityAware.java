// Stand-in for the Flutter embedding: a plugin told of the host's activity.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);
}
