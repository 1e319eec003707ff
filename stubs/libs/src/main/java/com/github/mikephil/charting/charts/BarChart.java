/*
 * Each bar is 3/5 as wide as its slot, and the slots are equal. With a 400 px width and four
 * labels, a slot is 100 px, so the bar at index 1 spans 120 to 180. No axes, grid or legend are
 * drawn, unlike MPAndroidChart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart 2.x's BarChart, used because no registry serves that version
 * here. Keeps its BarData and draws one bar per entry in the slot of its x index, scaled to the
 * largest value, with the x labels underneath and the description in the corner.
 */
public class BarChart extends View {

    private BarData data;
    private String description = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    /**
     * No animation: the bars are simply drawn again at full height.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getXVals().isEmpty()) {
            return;
        }
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        float slot = (float) getWidth() / data.getXVals().size();
        float bottom = getHeight() - textSize * 1.5f;
        float max = 0;
        for (BarEntry entry : data.getDataSet().getEntries()) {
            max = Math.max(max, entry.getVal());
        }
        for (int i = 0; i < data.getDataSet().getEntries().size(); i++) {
            BarEntry entry = data.getDataSet().getEntries().get(i);
            float height = max > 0 ? entry.getVal() / max * (bottom - textSize) : 0;
            float left = entry.getXIndex() * slot + slot / 5;
            paint.setColor(data.getDataSet().getColor(i));
            canvas.drawRect(left, bottom - height, left + slot * 3 / 5, bottom, paint);
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.getXVals().size(); i++) {
            canvas.drawText(data.getXVals().get(i), i * slot + slot / 2, getHeight() - textSize / 3, paint);
        }
        if (description != null && !description.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth(), textSize, paint);
        }
    }
}
