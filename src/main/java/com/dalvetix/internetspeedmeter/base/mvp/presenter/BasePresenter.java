/*
 * Presenter base that holds its view weakly and, in attachView, registers itself with that view.
 */
package com.dalvetix.internetspeedmeter.base.mvp.presenter;

import com.dalvetix.internetspeedmeter.base.mvp.view.BaseView;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends BaseView> {
    protected WeakReference<T> viewRef;

    public void attachView(T view) {
        viewRef = new WeakReference<T>(view);
        view.setPresenter(this);
    }
}
