// Stand-in for the Flutter embedding: a named channel that hands calls to and
// from the host through its BinaryMessenger.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments));
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
