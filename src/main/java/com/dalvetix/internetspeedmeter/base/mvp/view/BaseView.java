/*
 * Contract for views that receive their presenter from BasePresenter.attachView.
 */
package com.dalvetix.internetspeedmeter.base.mvp.view;

import com.dalvetix.internetspeedmeter.base.mvp.presenter.BasePresenter;

public interface BaseView {
    void setPresenter(BasePresenter presenter);
}
