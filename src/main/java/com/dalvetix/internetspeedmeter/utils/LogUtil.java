/*
 * Writes error messages to the Android log under one fixed tag. A message is logged only when it
 * is non-empty and the enabled flag is set.
 */
package com.dalvetix.internetspeedmeter.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * A logging wrapper for logging errors.
 */
public class LogUtil {

    /**
     * While this is false, both methods return without logging.
     */
    private static boolean enabled = false;
    private static String tag = "WiFiYou";

    public static void logError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage) && enabled) {
            Log.e(tag, errorMessage);
        }
    }

    public static void logErrorWithCause(String errorMessage, Throwable cause) {
        if (!TextUtils.isEmpty(errorMessage) && enabled) {
            Log.e(tag, errorMessage, cause);
        }
    }

}
