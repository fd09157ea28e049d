/*
 * Thin wrappers over Android's Log that build messages with String.format before logging.
 */
package com.my.base.base.logger;

import android.util.Log;

public class MLog {

    private static final String TAG = "MLog";

    public static boolean isLogLevelAboveDebug() {
        // True unless the fixed "MLog" tag is enabled at DEBUG, whatever tag callers pass to debug
        // or info.
        return !Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
