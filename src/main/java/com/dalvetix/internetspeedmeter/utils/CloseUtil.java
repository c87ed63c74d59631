package com.dalvetix.internetspeedmeter.utils;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtil {
	/**
	 * Quiet close: a null argument is skipped and an IOException from close is swallowed.
	 */
	public static void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
}
