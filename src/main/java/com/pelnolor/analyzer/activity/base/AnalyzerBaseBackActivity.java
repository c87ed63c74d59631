/*
 * Base screen for activities that show a toolbar with a back arrow above content supplied by a
 * subclass. onCreate sets the shared layout, then initViews fills in the title and content from
 * the two abstract methods, so a subclass must return valid layout and string resource ids by the
 * time super.onCreate finishes.
 */
package com.pelnolor.analyzer.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnolor.analyzer.AppResources;

public abstract class AnalyzerBaseBackActivity extends AnalyzerBaseActivity {

    protected Toolbar toolbar;

    private TextView titleView;
    private FrameLayout contentFrame;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.activity_base_back);
        initViews();
    }

    private void initViews(){
        contentFrame = findViewById(AppResources.IdResources.base_back_content);
        toolbar = findViewById(AppResources.IdResources.base_back_toolbar);
        titleView = findViewById(AppResources.IdResources.base_back_toolbar_title);

        // The toolbar's own title is blanked so that only the separate title view shows text.
        toolbar.setTitle("");
        titleView.setText(getString(getTitleResId()));
        // Inflate the subclass content layout into the content frame
		getLayoutInflater().inflate(getContentLayout(), contentFrame);
        setSupportActionBar(toolbar);
        // getSupportActionBar is called after setSupportActionBar so it refers to this toolbar;
        // the navigation click only finishes the activity, returning to whatever screen launched
        // it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    }

    protected abstract int getContentLayout();

    protected abstract int getTitleResId();

}
