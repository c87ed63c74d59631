package com.zennora.adsdk.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Errors are written only when debugEnabled is true, which is false here, so calls are silent by
 * default.
 */
public class Logger {

    private static boolean debugEnabled = false;
    private static String tag = "WiFiYou";

    /**
     * Send a ERROR log message.
     *
     * @param msg  The message you would like logged.
     * @param tr   An exception to log
     */
    public static void error(String msg, Throwable tr) {
        // Empty messages are dropped even when debug output is on.
        if (!TextUtils.isEmpty(msg) && debugEnabled) {
            Log.e(tag, msg, tr);
        }
    }
}
