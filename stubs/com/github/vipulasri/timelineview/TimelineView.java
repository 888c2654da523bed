package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for vipulasri's TimelineView (not served by a registry): the marker of one row of a
 * timeline and the line through it; the first row has no line above the marker, the last none
 * below it.
 */
public class TimelineView extends View {

    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewType = NORMAL;

    /**
     * The attributes go only to View, so layout settings for the marker and lines are ignored and
     * onDraw uses fixed ones, where the library reads them.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        this.viewType = viewType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, 8 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1565C0);
        paint.setStrokeWidth(radius / 3);
        if (viewType == NORMAL || viewType == END) {
            canvas.drawLine(cx, 0, cx, cy - radius, paint);
        }
        if (viewType == NORMAL || viewType == START) {
            canvas.drawLine(cx, cy + radius, cx, getHeight(), paint);
        }
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
