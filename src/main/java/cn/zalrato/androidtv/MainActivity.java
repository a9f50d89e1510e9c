/*
 * Answers two queries from the Flutter side through a single method channel. When the engine is
 * configured, the activity stores the engine and its Dart messenger, then registers one handler on
 * the channel. That handler answers "getSourceValue" with the CHANNEL_VALUE string from the app's
 * manifest meta-data and "isWifeProxy" with Util's proxy check. Any other method name gets an
 * error reply.
 */
package cn.zalrato.androidtv;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.zalrato.androidtv.manager.LogUtil;
import cn.zalrato.androidtv.manager.Util;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

public class MainActivity extends FlutterActivity {
    private MethodChannel methodChannel;
    private EventChannel eventChannel;
    FlutterEngine flutterEngine;

    /**
     * The Dart side must open a channel with exactly this name, or its calls reach no handler.
     */
    private static final String GET_METHOD_TV = "cn.zalrato.androidtv.dev/get_method_tv";


    BinaryMessenger binaryMessenger;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // The superclass configuration runs first, and only then is the channel registered on the
        // engine's messenger.
        super.configureFlutterEngine(flutterEngine);
        this.flutterEngine = flutterEngine;
        binaryMessenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        //准备通信管道，接受和发送事件。
         getCommandFromFlutter(binaryMessenger);
    }

    private void getCommandFromFlutter(BinaryMessenger binaryMessenger) {
        //准备通信管道，接受和发送事件。
        methodChannel = new MethodChannel(binaryMessenger, GET_METHOD_TV);
        // Called once for each invocation from Dart. Each branch replies exactly once through
        // result.
        methodChannel.setMethodCallHandler((call, result) -> {
            if (call.method.equals("getSourceValue")) {
                result.success(getSourceValue());
            } else if (call.method.equals("isWifeProxy")) {
                result.success(Util.isWifeProxy(this));
            } else {
                // Unknown method names get a fixed error code and message, so the Dart caller
                // receives an error rather than a "not implemented" reply.
                result.error("error_code", "error_message", null);
            }
        });
    }

    /**
     * Looks up this app's own ApplicationInfo with GET_META_DATA so that manifest meta-data is
     * loaded. A NameNotFoundException is rethrown unchecked and is not sent back as a channel
     * error.
     */
    private String getSourceValue() {
        LogUtil.i("onListen", "arguments-1--12312:");
        String value = "";
        // 获取应用信息
        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            } else {
                applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        // 获取 meta-data 中 CHANNEL_VALUE 的值
        value = value + applicationInfo.metaData.getString("CHANNEL_VALUE");
        LogUtil.i("onListen", "arguments-1--12312:" + value);
        return value;
    }

}
