/*
 * Holds static helpers for a device identifier and a proxy check. getAndroidID returns the system
 * Android ID unless it is empty or matches the one hard-coded value. In that case it falls back to
 * a random UUID kept in private preferences "devices" under key "serial", so later calls reuse it.
 * isWifeProxy reads the HTTP proxy host and port and reports a proxy only when both are set.
 */
package cn.zalrato.androidtv.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Proxy;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import io.flutter.Log;

import java.util.UUID;

public class Util {

    private static final String DEVICE_INFO = "devices";
    private static final String SERIAL_KEY = "serial";

    public static String getAndroidID(Context context) {
        @SuppressLint("HardwareIds") String aid
            = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
        if (TextUtils.isEmpty(aid) || aid.equals("9774d56d682e549c")) {
            //如果id获取不到，采用自己生成的uuid
            aid = getPreference(context).getString(SERIAL_KEY, null);
            if (aid == null) {
                //key不存在，生成并保存
                aid = UUID.randomUUID().toString();
                getPreference(context).edit()
                        .putString(SERIAL_KEY, aid)
                        .apply();
            }
        }
        return aid;
    }

    private static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences(DEVICE_INFO, Context.MODE_PRIVATE);
    }

    /**
     *  检测有无使用代理
     */
    public static boolean isWifeProxy(Context context) {
        boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
         int proxyPort;
        if (IS_ICS_OR_LATER) {
             proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
             proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        } else {
            // Below Ice Cream Sandwich, host and port come from the context-based
            // android.net.Proxy calls instead of system properties.
            proxyAddress = Proxy.getHost(context);
             proxyPort = Proxy.getPort(context);
        }
        Log.i("代理信息","proxyAddress :"+proxyAddress+" prot :"+proxyPort);
        return (!TextUtils.isEmpty(proxyAddress))&&(proxyPort!=-1);
    }
}
