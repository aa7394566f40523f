// Stand-in for the Flutter embedding: the host's side of the channels.
// The host that loads the plugin implements it.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** A call that the plugin sends to Dart on the named channel. */
    void send(String channel, MethodCall call);

    /** Where the host hands Dart's calls on the named channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
