// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.charts.LineChart): the chart
// library is not served here. A small working chart with the members the app calls: it keeps the
// data sets and draws each as a line in its colour between the axis bounds, with its legend below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private LineData mData;

    private XAxis mXAxis = new XAxis();

    private YAxis mAxisLeft = new YAxis();

    private YAxis mAxisRight = new YAxis();

    private Legend mLegend = new Legend();

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // This chart takes no touch gestures, writes no log and draws no description, so these three
    // settings have nothing to change.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    public void setDescription(Description desc) {
    }

    public void setData(LineData data) {
        mData = data;
    }

    public LineData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void notifyDataSetChanged() {
        if (mData != null)
            mData.notifyDataChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getXMin() > mData.getXMax())
            return;
        float density = getResources().getDisplayMetrics().density;
        float textSize = mLegend.getTextSize() * density;
        float legendHeight = mLegend.isEnabled() ? textSize * 2 : 0;
        float left = getPaddingLeft(), top = getPaddingTop() + density;
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - legendHeight - top;

        // Axis bounds that are not set follow the data.
        float yMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? mData.getYMin() : mAxisLeft.getAxisMinimum();
        float yMax = Float.isNaN(mAxisLeft.getAxisMaximum()) ? mData.getYMax() : mAxisLeft.getAxisMaximum();
        float xMin = mData.getXMin();
        float xRange = Math.max(mData.getXMax() - xMin, 1f);
        float yRange = Math.max(yMax - yMin, 1f);

        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            if (set.getEntryCount() == 0)
                continue;
            Path line = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                float x = left + (set.getEntryForIndex(j).getX() - xMin) / xRange * width;
                float y = top + height - (Math.min(set.getEntryForIndex(j).getY(), yMax) - yMin) / yRange * height;
                if (j == 0)
                    line.moveTo(x, y);
                else
                    line.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(left + (set.getEntryForIndex(set.getEntryCount() - 1).getX() - xMin) / xRange * width, top + height);
                fill.lineTo(left + (set.getEntryForIndex(0).getX() - xMin) / xRange * width, top + height);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(density);
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
        }
        if (mLegend.isEnabled())
            drawLegend(canvas, left, width, getHeight() - getPaddingBottom() - textSize / 2, textSize, density);
    }

    /**
     * One row: a square in each set's colour, then its label. Sets without a label are left out.
     */
    private void drawLegend(Canvas canvas, float left, float width, float baseline, float textSize, float density) {
        float form = mLegend.getFormSize() * density;
        float gap = 4 * density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(textSize);
        float rowWidth = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.getDataSetByIndex(i).getLabel();
            if (label != null)
                rowWidth += form + gap + mPaint.measureText(label) + 2 * gap;
        }
        float x = left;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER)
            x = left + (width - rowWidth) / 2;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            if (set.getLabel() == null)
                continue;
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - form, x + form, baseline, mPaint);
            x += form + gap;
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x, baseline, mPaint);
            x += mPaint.measureText(set.getLabel()) + 2 * gap;
        }
    }
}
