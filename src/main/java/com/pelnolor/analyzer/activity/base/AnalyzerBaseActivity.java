package com.pelnolor.analyzer.activity.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the analyzer screens.
 */
public abstract class AnalyzerBaseActivity extends AppCompatActivity {
}
