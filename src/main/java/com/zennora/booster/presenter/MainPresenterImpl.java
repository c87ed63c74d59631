package com.zennora.booster.presenter;

import com.zennora.booster.activity.view.MainView;
import com.zennora.booster.presenter.contract.MainPresenter;

import java.lang.ref.WeakReference;

/**
 * Holds the main screen weakly, so the presenter does not keep a destroyed screen alive.
 */
public class MainPresenterImpl implements MainPresenter {
    private WeakReference<MainView> viewRef;

    @Override
    public void attachView(MainView view) {
        this.viewRef = new WeakReference<MainView>(view);
    }
}
