// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.components.XAxis): the chart
// library is not served here.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
