package com.dalvetix.internetspeedmeter.base.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the speed screens; AppContext gets its context from the application at start.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
