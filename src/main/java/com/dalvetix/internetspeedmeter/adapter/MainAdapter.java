/*
 * Feeds a fragment pager from two lists that it keeps by reference, so later changes to those
 * lists show through; position n gives the nth fragment and the nth title.
 */
package com.dalvetix.internetspeedmeter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MainAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public MainAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must be at least as long as the fragment list, because List.get throws
        // for a position it lacks.
        return titles == null ? null : titles.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages rather than throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }
}
