package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for the event charts layout: a menu button, two frames and two line charts, plus
 * the Event being charted.
 */
abstract public class TicketAnalyticsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton menuButton;
    @NonNull
    public final FrameLayout chartFrame;
    @NonNull
    public final FrameLayout chartContainer;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final LineChart secondLineChart;

    /**
     * May be null until an event is set.
     */
    @Nullable
    @Bindable
    protected Event event;

    /**
     * Arguments must follow the declared order. The two LineChart and two FrameLayout parameters
     * share types, so a swap compiles but wires the wrong view.
     */
    protected TicketAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton menuButton
            , FrameLayout chartFrame
            , FrameLayout chartContainer
            , LineChart lineChart
            , LineChart secondLineChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.chartFrame = chartFrame;
        this.chartContainer = chartContainer;
        this.lineChart = lineChart;
        this.secondLineChart = secondLineChart;
    }

    /**
     * Implementations store the event and request a rebind.
     */
    public abstract void setEvent(@Nullable Event event);

}
