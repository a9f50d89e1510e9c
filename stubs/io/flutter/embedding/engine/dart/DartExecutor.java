// Stand-in for Flutter's DartExecutor: a messenger that hands each call sent on a channel to the
// handler set on that channel, with no byte codec between them.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        // Calls the handler directly and synchronously, and throws NullPointerException for a
        // channel with no handler; Flutter's messenger goes through the engine asynchronously.
        handlers.get(channel).onMethodCall(call, result);
    }
}
