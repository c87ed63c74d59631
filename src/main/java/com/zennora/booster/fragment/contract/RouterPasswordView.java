package com.zennora.booster.fragment.contract;

import com.zennora.booster.data.router.RouterInfo;

import java.util.ArrayList;

/**
 * The router password screen, as RouterPasswordPresenter sees it.
 */
public interface RouterPasswordView {

    void showRouters(ArrayList<RouterInfo> resultList);
}
