/*
 * Acts as the Dart side against MainActivity. start runs the activity through its lifecycle so
 * that the stub FlutterActivity hands configureFlutterEngine an engine. call sends one method name
 * on CHANNEL and renders the reply as "method -> result" or "method -> error code message".
 * MainActivityTest reuses both helpers.
 */
package cn.zalrato.androidtv;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the Dart side: Robolectric starts MainActivity, then each method in the system property
 * "calls" is sent on its channel and the reply printed, one line per call. Run with:
 * mvn -B -q test -Dtest=DartSide -Dcalls=getSourceValue,isWifeProxy,nosuch
 */
@RunWith(RobolectricTestRunner.class)
public class DartSide {
    static final String CHANNEL = "cn.zalrato.androidtv.dev/get_method_tv";

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String call(MainActivity activity, String method) {
        StringBuilder line = new StringBuilder(method + " -> ");
        activity.binaryMessenger.send(CHANNEL, new MethodCall(method), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                line.append(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                line.append("error ").append(errorCode).append(' ').append(errorMessage);
            }
        });
        // The line is read right after send, which works because the stub messenger runs the
        // handler before returning; a reply given later would leave only "method -> ".
        return line.toString();
    }

    @Test
    public void run() {
        MainActivity activity = start();
        // Names are split on commas without trimming, so a space becomes part of the method name.
        for (String method : System.getProperty("calls", "getSourceValue,isWifeProxy").split(",")) {
            System.out.println(call(activity, method));
        }
    }
}
