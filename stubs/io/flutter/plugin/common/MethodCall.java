// Stand-in for the Flutter embedding: a method call with its arguments.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key, when the arguments are a map. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return (T) ((Map<?, ?>) arguments).get(key);
    }
}
