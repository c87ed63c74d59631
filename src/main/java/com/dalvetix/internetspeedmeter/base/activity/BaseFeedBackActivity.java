/*
 * Base screen built on a coordinator layout. onCreate sets the shared layout, titles the toolbar
 * and makes it the action bar. If the subclass supplies a view, it is added at the toolbar's right
 * edge. The subclass content is then inflated into a frame and the up arrow is turned on. The
 * navigation click calls goBack, which subclasses may override and which by default finishes the
 * activity.
 */
package com.dalvetix.internetspeedmeter.base.activity;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvetix.internetspeedmeter.ResourceIds;
import com.dalvetix.internetspeedmeter.utils.ResourceUtil;

public abstract class BaseFeedBackActivity extends BaseActivity {
    private FrameLayout contentLayout;
    private Toolbar toolbar;
    private CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.base_speed_activity);
        coordinatorLayout = findViewById(ResourceIds.id.base_back_activity_coordinator_layout);
        toolbar = findViewById(ResourceIds.id.base_back_toolbar);
        // A title resource id of 0 means no title, so the toolbar gets an empty string instead of
        // a resource lookup.
        if (getTitleResId() != 0) {
            toolbar.setTitle(ResourceUtil.getString(getTitleResId()));
        } else {
            toolbar.setTitle("");
        }
        setSupportActionBar(toolbar);
        View toolbarView = getToolbarView();
        if (toolbarView != null) {
            Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Gravity.RIGHT);
            toolbar.addView(toolbarView, lp);
        }

        contentLayout = findViewById(ResourceIds.id.base_back_content);
        getLayoutInflater().inflate(getContentLayoutId(), contentLayout);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // Moves the shadow view to the top of its parent's drawing order, so content inflated into
        // the layout does not cover it.
        findViewById(ResourceIds.id.title_shadow).bringToFront();
    }

    protected abstract int getContentLayoutId();

    protected abstract int getTitleResId();

    protected View getToolbarView() {
        return null;
    }

    public void goBack() {
        finish();
    }
}
