package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stands in for MPAndroidChart's LineChart (not served by a registry): draws the points of each
 * data set it is given as a line, scaled to fit the view.
 */
public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn; MPAndroidChart's chart shows its no-data text instead.
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float spanX = maxX > minX ? maxX - minX : 1;
        float spanY = maxY > minY ? maxY - minY : 1;
        paint.setStyle(Paint.Style.STROKE);
        // Every set gets this one color, and no axes, legend or description are drawn; the library
        // colors each set from its LineDataSet.
        paint.setColor(0xFF1565C0);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float x = getPaddingLeft() + (e.getX() - minX) / spanX * w;
                float y = getPaddingTop() + h - (e.getY() - minY) / spanY * h;
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
