package com.zennora.booster.presenter.contract;

import com.zennora.booster.activity.view.MainView;

public interface MainPresenter {
    void attachView(MainView view);
}
