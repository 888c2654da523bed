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
    public final FrameLayout chartBox;
    public final FrameLayout chartSalesBox;
    public final FrameLayout chartCheckInBox;
    public final LinearLayout analyticsLayout;
    public final TextView salesText;
    public final TextView checkInText;

    protected EventStatistics statistics;
    /**
     * Views arrive by position, and several share a type. Swapped arguments still compile but wire
     * the wrong view.
     */
    protected EventStatisticsBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout totalSalesLayoutParam
            , LinearLayout checkInLayoutParam
            , LinearLayout ticketsLayoutParam
            , FrameLayout chartBoxParam
            , FrameLayout chartSalesBoxParam
            , FrameLayout chartCheckInBoxParam
            , LinearLayout analyticsLayoutParam
            , TextView salesTextParam
            , TextView checkInTextParam
    ) {
        super(bindingComponent, root, localFieldCount);
        this.totalSalesLayout = totalSalesLayoutParam;
        this.checkInLayout = checkInLayoutParam;
        this.ticketsLayout = ticketsLayoutParam;
        this.chartBox = chartBoxParam;
        this.chartSalesBox = chartSalesBoxParam;
        this.chartCheckInBox = chartCheckInBoxParam;
        this.analyticsLayout = analyticsLayoutParam;
        this.salesText = salesTextParam;
        this.checkInText = checkInTextParam;
    }

    public abstract void setStatistics(EventStatistics statistics);
}
