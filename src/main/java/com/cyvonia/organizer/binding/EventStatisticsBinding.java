/*
 * Holds final references to the views of an event statistics layout (layouts, separators and
 * speaker and sponsor labels) and a protected EventStatistics value, as an abstract
 * ViewDataBinding. Callers hand in statistics through setStatistics, which concrete subclasses
 * implement.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.EventStatistics;

public abstract class EventStatisticsBinding extends ViewDataBinding {

    public final LinearLayout totalSalesLayout;
    public final LinearLayout checkInLayout;
    public final LinearLayout statisticsLayout;
    public final FrameLayout frameSeparatorFive;
    public final FrameLayout frameSeparatorFour;
    public final FrameLayout rlSeparator;
    public final LinearLayout analyticsLayout;
    public final TextView speakersText;
    public final TextView sponsorsText;

    /**
     * Not read or written in this class, so any use of it falls to subclasses.
     */
    protected EventStatistics statistics;
    protected EventStatisticsBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout totalSalesLayout
            , LinearLayout checkInLayout
            , LinearLayout statisticsLayout
            , FrameLayout frameSeparatorFive
            , FrameLayout frameSeparatorFour
            , FrameLayout rlSeparator
            , LinearLayout analyticsLayout
            , TextView speakersText
            , TextView sponsorsText
    ) {
        // Java requires the superclass constructor to run first, so the base binding gets its root
        // view before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.totalSalesLayout = totalSalesLayout;
        this.checkInLayout = checkInLayout;
        this.statisticsLayout = statisticsLayout;
        this.frameSeparatorFive = frameSeparatorFive;
        this.frameSeparatorFour = frameSeparatorFour;
        this.rlSeparator = rlSeparator;
        this.analyticsLayout = analyticsLayout;
        this.speakersText = speakersText;
        this.sponsorsText = sponsorsText;
    }

    /**
     * Abstract, so this class never pushes a statistics value to the views itself.
     */
    public abstract void setStatistics(EventStatistics statistics);
}
