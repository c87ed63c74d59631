/*
 * Lets any thread show a toast by sending a message to one lazily created Handler on the main
 * looper, which builds the toast on the UI thread. showToast sends a short-text message.
 * showViewToast builds the toast directly, and the handler calls it for view messages.
 */
package com.dalvetix.internetspeedmeter.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.dalvetix.internetspeedmeter.AppContext;

/**
 * @des Toast提示方式
 */
@SuppressWarnings("ALL")
public class ToastUtil {
    private static final int WHAT_SHOW_SHORT = 1001;
    private static final int WHAT_SHOW_LONG = 1002;
    private static final int WHAT_SHOW_VIEW_TOAST = 1003;

    private static Handler mainHandler;
    /**
     * A zero-length array used only as the monitor for creating the handler.
     */
    private static byte[] lock = new byte[0];

    public static Handler getHandler() {
        // The lock stops two threads from each building a handler.
        synchronized (lock) {
            if (mainHandler == null) {
                // Bound to the main looper, so handleMessage runs on the UI thread whichever
                // thread sent the message.
                mainHandler = new Handler(Looper.getMainLooper()) {
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case WHAT_SHOW_SHORT:
                                // msg.obj holds the text for the two text cases and a View for
                                // WHAT_SHOW_VIEW_TOAST.
                                Toast.makeText(AppContext.getInstance().getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                                break;
                            case WHAT_SHOW_LONG:
                                Toast.makeText(AppContext.getInstance().getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
                                break;
                            case WHAT_SHOW_VIEW_TOAST:
                                showViewToast((View) msg.obj);
                                break;
                        }
                    }
                };
            }
        }
        return mainHandler;
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void showToast(String msgStr) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(msgStr)) {
            getHandler().obtainMessage(WHAT_SHOW_SHORT, msgStr).sendToTarget();
        }
    }

    public static void showToastResId(int msgResId) {
        showToast(AppContext.getInstance().getContext().getString(msgResId));
    }

    public static void showViewToast(View view) {
        Toast toast = new Toast(AppContext.getInstance().getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
