/*
 * Holds two static cache fields and an enum of install options.
 */
package com.dalvetix.internetspeedmeter.utils;

public class SystemUtil {

    private static String cachedName = null;
    private static int cachedCode = 0;

    public enum InstallOption {
        AUTO, EXTERNAL, INTERNAL, ERROR
    }
}
