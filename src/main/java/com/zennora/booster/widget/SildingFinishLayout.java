package com.zennora.booster.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Root of the lock screen. Its content follows a sideways drag; a drag across a third of the width
 * finishes the host Activity, a shorter one springs back.
 */
public class SildingFinishLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;

    public SildingFinishLayout(Context context) {
        this(context, null);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taps still reach the children (the settings icon); only a sideways drag is taken over.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int dx = (int) (event.getX() - downX);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollTo(-dx, 0);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) > getWidth() / 3 && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                    break;
                }
                // a short drag springs back, as does a cancelled one
            case MotionEvent.ACTION_CANCEL:
                scrollTo(0, 0);
                break;
        }
        return true;
    }
}
