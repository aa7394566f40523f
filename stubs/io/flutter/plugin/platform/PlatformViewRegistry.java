// Stand-in for the Flutter embedding: the host's registry of view factories.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
