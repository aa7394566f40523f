// Stand-in for the Flutter embedding: an Android view shown inside Flutter.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
