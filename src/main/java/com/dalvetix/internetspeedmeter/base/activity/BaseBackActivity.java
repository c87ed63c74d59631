/*
 * Base screen that shows a toolbar with an up arrow above a frame that holds each subclass's
 * layout. onCreate sets the shared layout. initViews then finds the frame and the toolbar and
 * inflates getContentLayoutId() into the frame. It makes the toolbar the action bar, titled from
 * getTitleResId(), and sends its navigation click to onBackPressed.
 */
package com.dalvetix.internetspeedmeter.base.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvetix.internetspeedmeter.ResourceIds;

public abstract class BaseBackActivity extends BaseActivity {
    protected FrameLayout contentLayout;
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.base_back_speed_activity_layout);
        initViews();
    }

    private void initViews() {
        contentLayout = findViewById(ResourceIds.id.base_back_activity_layout_stub);
        toolbar = findViewById(ResourceIds.id.base_back_activity_layout_toolbar);
        // A non-null parent is passed, so the subclass views are attached straight into the frame.
        getLayoutInflater().inflate(getContentLayoutId(), contentLayout);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, ResourceIds.color.white));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getTitleResId());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected abstract int getContentLayoutId();

    protected abstract int getTitleResId();
}
