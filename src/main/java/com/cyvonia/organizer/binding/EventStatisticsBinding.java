package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.EventStatistics;

/**
 * Base that exposes the statistics views as public fields. A subclass binds the statistics value
 * and implements setStatistics.
 */
public abstract class EventStatisticsBinding extends ViewDataBinding {

    public final LinearLayout totalSalesLayout;
    public final LinearLayout checkInLayout;
    public final LinearLayout ticketsLayout;
    public final FrameLayout frameSeparatorFive;
    public final FrameLayout frameSeparatorFour;
    public final FrameLayout rlSeparator;
    public final LinearLayout analyticsLayout;
    public final TextView salesText;
    public final TextView checkInText;

    protected EventStatistics statistics;
    /**
     * Views arrive by position, and several share a type. Swapped arguments still compile but wire
     * the wrong view.
     */
    protected EventStatisticsBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout totalSalesLayout
            , LinearLayout checkInLayout
            , LinearLayout ticketsLayout
            , FrameLayout frameSeparatorFive
            , FrameLayout frameSeparatorFour
            , FrameLayout rlSeparator
            , LinearLayout analyticsLayout
            , TextView salesText
            , TextView checkInText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.totalSalesLayout = totalSalesLayout;
        this.checkInLayout = checkInLayout;
        this.ticketsLayout = ticketsLayout;
        this.frameSeparatorFive = frameSeparatorFive;
        this.frameSeparatorFour = frameSeparatorFour;
        this.rlSeparator = rlSeparator;
        this.analyticsLayout = analyticsLayout;
        this.salesText = salesText;
        this.checkInText = checkInText;
    }

    public abstract void setStatistics(EventStatistics statistics);
}
