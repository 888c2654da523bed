package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.order.OrderStatistics;

/**
 * Base for order statistics layouts. It holds the eight frames and layouts passed in by the
 * subclass, all final and fixed after construction. setStatistics stores into the statistics
 * field; binding it to views is left to the subclass.
 */
public abstract class OrderStatisticsBinding extends ViewDataBinding {

    protected OrderStatisticsBinding(Object bindingComponent, View root, int localFieldCount,
                                         FrameLayout frameOne,
                                         FrameLayout frameTwo,
                                         LinearLayout layoutOne,
                                         LinearLayout layoutTwo,
                                         LinearLayout layoutThree,
                                         LinearLayout layoutFour,
                                         FrameLayout frameThree,
                                         LinearLayout layoutFive) {
        super(bindingComponent, root, localFieldCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.frameThree = frameThree;
        this.layoutFive = layoutFive;
    }

    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final FrameLayout frameThree;
    public final LinearLayout layoutFive;
    protected OrderStatistics statistics;

    public abstract void setStatistics(OrderStatistics statistics);
}
