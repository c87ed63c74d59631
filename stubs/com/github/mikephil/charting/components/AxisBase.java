// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.components.AxisBase): the chart
// library is not served here; only the members the app calls.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    /**
     * NaN means the bound follows the data.
     */
    protected float mAxisMaximum = Float.NaN;

    protected float mAxisMinimum = Float.NaN;

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }
}
