package com.zennora.booster.activity.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Sets the layout from getLayoutId() as a binding, makes the toolbar (if any) the action bar with
 * its title and menu clicks, then runs the subclass hooks in order.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {

    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initIntent();
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(getTitleText());
            setSupportActionBar(toolbar);
            toolbar.setOnMenuItemClickListener(this);
        }
        initViews(savedInstanceState);
        initListeners();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    protected abstract Toolbar getToolbar();

    protected abstract String getTitleText();

    protected abstract int getLayoutId();

    protected abstract void initIntent();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initListeners();
}
