/*
 * Treats a package as installed when the package manager returns a launch intent for it.
 */
package com.dalvetix.internetspeedmeter.utils;

import android.content.Context;

public class AppUtil {
	public static boolean isAppInstalled(Context context, String pkgName) {
		return context.getPackageManager().getLaunchIntentForPackage(pkgName) != null;
	}
}
