// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.components.Description): the chart
// library is not served here; the app only passes null (no description).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
