package com.dalvetix.internetspeedmeter.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Utility methods for working with views.
 */
@SuppressWarnings("ALL")
public class ViewUtil {
    /**
     * Inflates a layout under the context of the specified view group's context.
     * 
     * @param viewGroup The view group to inflate the layout.
     * @param layoutId The id of the layout resource.
     * @return The inflated view.
     */
    public static View inflate(ViewGroup viewGroup, int layoutId) {
        // Uses the parent's context so the parent's theme applies, and false keeps the view
        // unattached.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return inflater.inflate(layoutId, viewGroup, false);
    }
}
