// Stand-in for the Flutter embedding: the type of a message codec. The host
// passes arguments as objects here, so nothing is encoded.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
