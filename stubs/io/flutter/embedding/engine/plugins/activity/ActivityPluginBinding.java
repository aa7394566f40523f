// Stand-in for the Flutter embedding: the host's activity for a plugin.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
