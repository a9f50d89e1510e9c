/*
 * Wraps android.util.Log so every message goes under the single tag "flutter", formatted as
 * "msg-->value" with a null value printed as "null". Each call is dropped unless the public DEBUG
 * flag has been set to true.
 */
package cn.zalrato.androidtv.manager;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "flutter";
    /**
     * Mutable and false by default; it is separate from BuildConfig.DEBUG, so logging stays off
     * until code sets it.
     */
    public static boolean DEBUG = false;

    public static void d(String msg, Object o) {
        if (DEBUG) {
            Log.d(TAG, msg + "-->" + (o == null ? "null" : o.toString()));
        }
    }

    public static void i(String msg, Object o) {
        if (DEBUG) {
            Log.i(TAG, msg + "-->" + (o == null ? "null" : o.toString()));
        }
    }

    public static void e(String msg, Object o) {
        if (DEBUG) {
            Log.e(TAG, msg + "-->" + (o == null ? "null" : o.toString()));
        }
    }

    public static void v(String msg, Object o) {
        if (DEBUG) {
            Log.v(TAG, msg + "-->" + (o == null ? "null" : o.toString()));
        }
    }


    /**
     * Writes each array element as its own debug line under the same msg. A null array produces
     * one "null" line.
     */
    public static void da(String msg, Object[] list) {
        if (DEBUG) {
            if (list == null) {
                d(msg, "null");
                return;
            }
            for (Object ms : list) {
                d(msg, ms);
            }
        }
    }
}
