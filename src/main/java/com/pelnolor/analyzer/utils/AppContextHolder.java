/*
 * Holds one application-wide Context in a static field; getContext returns null until setContext
 * runs, and ToastUtil reads it.
 */
package com.pelnolor.analyzer.utils;

import android.content.Context;

public class AppContextHolder {
	private static Context context;

	public static Context getContext() {
		return context;
	}

	public static void setContext(Context context) {
		AppContextHolder.context = context;
	}

}
