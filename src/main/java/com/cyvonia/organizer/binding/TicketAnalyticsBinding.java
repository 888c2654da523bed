/*
 * Abstract binding that exposes the analytics layout's chart views as final fields and keeps the
 * bindable Event whose ticket counters the layout shows. A generated subclass finds the views and
 * passes them in once at construction. Callers then supply data through setEvent, which the
 * subclass turns into dirty bits and a rebind.
 */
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
 * Base binding for the event charts layout: a full-screen button, two frames and two line charts, plus
 * the Event being charted.
 */
abstract public class TicketAnalyticsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton btnChartFullScreen;
    @NonNull
    public final FrameLayout chartBox;
    @NonNull
    public final FrameLayout chartBoxCheckIn;
    /**
     * The subclass fills chartCheckIn from slot 9 and chartSales from slot 6, so the order of the
     * arguments here decides which chart is which.
     */
    @NonNull
    public final LineChart chartCheckIn;
    @NonNull
    public final LineChart chartSales;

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
            , AppCompatImageButton btnChartFullScreen
            , FrameLayout chartBox
            , FrameLayout chartBoxCheckIn
            , LineChart chartCheckIn
            , LineChart chartSales) {
        // The base is set up first; _localFieldCount is the number of observables the subclass
        // will register, 6 in TicketAnalyticsBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChartFullScreen = btnChartFullScreen;
        this.chartBox = chartBox;
        this.chartBoxCheckIn = chartBoxCheckIn;
        this.chartCheckIn = chartCheckIn;
        this.chartSales = chartSales;
    }

    /**
     * Implementations store the event and request a rebind.
     */
    public abstract void setEvent(@Nullable Event event);

}
