/*
 * Shows toasts from any thread by sending messages to one lazily created handler on the main
 * looper. Text toasts take their context from AppContextHolder, which must be set first.
 */
package com.pelnolor.analyzer.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class ToastUtil {
	private static Handler handler;
	private static byte[] lock = new byte[0];

	public static Handler getHandler() {
		// The lock makes concurrent first calls create a single handler.
		synchronized (lock) {
			if (handler == null) {
				handler = new Handler(Looper.getMainLooper()) {
					@Override
					public void handleMessage(Message msg) {
						// Code 1001 shows the text briefly, 1002 shows it for a long duration, and
						// 1003 shows the message object as a custom view; other codes are ignored.
						switch (msg.what) {
						case 1001:
							Toast.makeText(AppContextHolder.getContext(), msg.obj.toString(),
									Toast.LENGTH_SHORT).show();
							break;
						case 1002:
							Toast.makeText(AppContextHolder.getContext(), msg.obj.toString(),
									Toast.LENGTH_LONG).show();
							break;
						case 1003:
						    showViewToast((View) msg.obj);
						    break;
						}
					}
				};
			}
		}
		return handler;
	}

	public static void showToast(String msg) {
		// Null or empty text is skipped, so no blank toast is queued.
		if (!TextUtils.isEmpty(msg)) {
			getHandler().obtainMessage(1001, msg).sendToTarget();
		}
	}

	public static void showToastResource(int resId) {
		showToast(AppContextHolder.getContext().getString(resId));
	}

	/**
	 * When called directly this shows on the caller's thread; through the handler it runs on the
	 * main thread.
	 */
	public static void showViewToast(View v) {
        Toast toast = new Toast(AppContextHolder.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
