/*
 * Inflates a subclass's layout through data binding once per fragment instance and returns the
 * same root view each time the view is requested.
 */
package com.zennora.booster.fragment.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennora.booster.activity.base.BaseActivity;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Created on the first onCreateView and kept afterwards, so initViews, initData and
     * setListeners run once per fragment instance, in that order, not once per view creation.
     */
    protected T binding;

    protected BaseActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (activity == null) {

            // The host must be a BaseActivity; any other activity makes this cast throw.
            activity = (BaseActivity) getActivity();
        }

        if (binding == null) {

            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            initViews();
            initData(savedInstanceState);
            setListeners();

        }

        // a cached root view may still be attached to a previous container
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        // A view can have only one parent, and a container adding a view that is still attached
        // elsewhere throws.
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }

        return binding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void setListeners();
}
