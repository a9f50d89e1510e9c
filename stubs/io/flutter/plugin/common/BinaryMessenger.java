// Stand-in for Flutter's BinaryMessenger: calls go by channel name as objects, not bytes;
// send is how the Dart side calls in.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    void send(String channel, MethodCall call, MethodChannel.Result result);
}
