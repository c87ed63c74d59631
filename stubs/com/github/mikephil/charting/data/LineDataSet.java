// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.data.LineDataSet): the chart
// library is not served here; only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {

    public enum Mode {
        CUBIC_BEZIER
    }

    private List<Entry> mValues;

    private String mLabel;

    private int mColor = Color.rgb(140, 234, 255);

    private boolean mDrawFilled = false;

    private int mFillColor = Color.rgb(140, 234, 255);

    /**
     * Keeps the list itself, as the library does, so the caller's list and the set stay one.
     */
    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals;
        mLabel = label;
    }

    // This chart draws neither values nor circles, and draws every mode as straight segments, so
    // these four settings have nothing to change.
    public void setDrawValues(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setCircleColor(int color) {
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setMode(Mode mode) {
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean removeFirst() {
        if (mValues == null || mValues.isEmpty())
            return false;
        mValues.remove(0);
        return true;
    }

    public void addEntry(Entry e) {
        mValues.add(e);
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }
}
