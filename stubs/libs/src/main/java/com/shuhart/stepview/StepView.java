package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the StepView library, used because no registry serves it here. Keeps the current
 * step and draws the steps as numbered circles on a line, those up to the current one filled.
 * The ticket screen moves through four steps, 0 to 3.
 */
public class StepView extends View {

    private static final int STEP_COUNT = 4;

    private int currentStep;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves to step; there is no animation, so animate is not used.
     */
    public void go(int step, boolean animate) {
        currentStep = step;
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = (float) getWidth() / STEP_COUNT;
        float cy = getHeight() / 2f;
        float radius = Math.min(slot, getHeight()) / 3f;
        paint.setStrokeWidth(radius / 5);
        paint.setTextSize(radius);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < STEP_COUNT; i++) {
            float cx = i * slot + slot / 2;
            int color = i <= currentStep ? 0xFF2196F3 : Color.LTGRAY;
            paint.setColor(color);
            if (i > 0) {
                canvas.drawLine(cx - slot + radius, cy, cx - radius, cy, paint);
            }
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
