/*
 * Fragment base that inflates a data-binding layout once and runs subclass setup in the order
 * preInit, initView, bindListeners. Later onCreateView calls return the same root view, so fields
 * set in initView survive view recreation.
 */
package com.dalvetix.internetspeedmeter.fragment.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WiFiBaseFragment<T extends ViewDataBinding> extends Fragment {
    protected T binding;
    protected Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }
        // The binding is created once and its root view reused
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            preInit();
            initView(savedInstanceState);
            bindListeners();
        }
        // A reused root may still be attached to its old container, and a view can have only one
        // parent, so it is detached before it is returned.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    protected abstract int getLayoutId();
    protected abstract void preInit();
    protected abstract void initView(Bundle savedInstanceState);
    protected abstract void bindListeners();
}
