package com.zennora.booster.presenter;

import android.content.Context;

import com.zennora.booster.data.router.RouterListProvider;
import com.zennora.booster.data.router.contract.RouterSource;
import com.zennora.booster.fragment.contract.RouterPasswordView;

/**
 * Loads the built-in router list and shows it in the attached view.
 */
public class RouterPasswordPresenter {

    private Context context;

    public RouterPasswordPresenter(Context context) {
        this.context = context;
    }

    /**
     * Called on the UI thread; the table is a small resource, so it is read and shown at once.
     */
    public void attach(RouterPasswordView view) {
        RouterSource source = new RouterListProvider(context);
        view.showRouters(source.getRouters());
    }
}
