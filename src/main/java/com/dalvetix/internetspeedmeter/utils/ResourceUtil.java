/*
 * Looks up a string resource through the context held by AppContext, so callers need no Context of
 * their own.
 */
package com.dalvetix.internetspeedmeter.utils;

import com.dalvetix.internetspeedmeter.AppContext;

/**
 * Utility methods for getting resources.
 */
public class ResourceUtil {
	public static String getString(int strResId) {
		return AppContext.getInstance().getContext().getString(strResId);
	}
}
