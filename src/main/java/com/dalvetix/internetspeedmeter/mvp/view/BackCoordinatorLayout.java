/*
 * A CoordinatorLayout that meets the BaseView contract without using a presenter. setPresenter
 * ignores its argument, and getView returns the layout itself. The shorter constructors chain to
 * the three-argument one, passing null attributes and a zero default style.
 */
package com.dalvetix.internetspeedmeter.mvp.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.dalvetix.internetspeedmeter.base.mvp.view.BaseView;
import com.dalvetix.internetspeedmeter.base.mvp.presenter.BasePresenter;

public class BackCoordinatorLayout extends CoordinatorLayout implements BaseView {

    public BackCoordinatorLayout(Context context) {
        this(context, null);
    }

    public BackCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {

    }

    public View getView() {
        return this;
    }
}
