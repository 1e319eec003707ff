package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the TimelineView library, used because no registry serves it here. Draws one
 * row of a vertical timeline: a marker in the middle (the marker drawable if set, else a circle
 * in the marker colour) and the line above and below it, leaving out the line above the first
 * row and below the last.
 */
public class TimelineView extends View {

    private static final int NORMAL = 0;
    private static final int START = 1;
    private static final int END = 2;
    private static final int ONLYONE = 3;

    private int lineType = NORMAL;
    private Drawable marker;
    private int markerColor = 0xFF2196F3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Where the row at position sits in a list of total rows: START, END, NORMAL or ONLYONE.
     */
    public static int getTimeLineViewType(int position, int total) {
        if (total == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == total - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarkerColor(int color) {
        markerColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 3f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(radius / 4);
        if (lineType == NORMAL || lineType == END) {
            canvas.drawLine(cx, 0, cx, cy, paint);
        }
        if (lineType == NORMAL || lineType == START) {
            canvas.drawLine(cx, cy, cx, getHeight(), paint);
        }
        if (marker != null) {
            marker.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
            marker.draw(canvas);
        } else {
            paint.setColor(markerColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
