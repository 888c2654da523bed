package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stands in for badoualy's StepperIndicator (not served by a registry): one circle per page of a
 * ViewPager, joined by lines; the steps up to the current page are filled, and the current step
 * follows the pager.
 */
public class StepperIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount;
    private int currentStep;

    public StepperIndicator(Context context) {
        super(context);
    }

    /**
     * The attributes go only to View, so no stepper attribute set in a layout has any effect and
     * onDraw uses one fixed color; the library's view reads its colors and sizes from those
     * attributes.
     */
    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        setStepCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        setCurrentStep(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentStep(position);
            }
        });
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        invalidate();
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepCount == 0) {
            return;
        }
        float radius = Math.min(getHeight() / 2f, 8 * getResources().getDisplayMetrics().density);
        float cy = getHeight() / 2f;
        float gap = stepCount > 1 ? (getWidth() - 2 * radius) / (stepCount - 1) : 0;
        paint.setColor(0xFF1565C0);
        paint.setStrokeWidth(radius / 3);
        for (int i = 0; i < stepCount; i++) {
            float cx = stepCount > 1 ? radius + i * gap : getWidth() / 2f;
            if (i > 0) {
                canvas.drawLine(cx - gap + radius, cy, cx - radius, cy, paint);
            }
            paint.setStyle(i <= currentStep ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius - paint.getStrokeWidth(), paint);
        }
    }
}
