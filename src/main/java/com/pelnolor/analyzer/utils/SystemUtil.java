/*
 * Holds an install-location enum and two private static cache fields.
 */
package com.pelnolor.analyzer.utils;

public class SystemUtil {

    private static String cachedName = null;
    private static int cachedValue = 0;

    public enum InstallOption {
        AUTO, EXTERNAL, INTERNAL, ERROR
    }

}
