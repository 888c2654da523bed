package com.cyvonia.organizer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.event.statistics.EventStatisticsPresenter;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventStatistics;
import com.cyvonia.organizer.data.order.OrderStatistics;

/**
 * Base binding for the fragment_event_details layout. It holds the event, its event and order
 * statistics, and the presenter, plus every view the layout gives an id. The three nested bindings
 * stand for included layouts.
 */
public abstract class FragmentEventDetailsBinding extends ViewDataBinding {

    protected Event event;
    protected EventStatistics eventStatistics;
    protected OrderStatistics orderStatistics;
    protected EventStatisticsPresenter presenter;

    // views
    public final LinearLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout salesLayout;
    public final LinearLayout checkInLayout;
    /**
     * Binding of an included statistics layout. It is registered as contained in the constructor.
     */
    public final EventStatisticsBinding eventStatisticsBinding;
    public final FrameLayout stateView;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    public final FrameLayout frameSix;
    public final FrameLayout frameSeven;
    public final FrameLayout frameEight;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final NestedScrollView scrollView;
    public final OrderStatisticsBinding orderStatisticsBinding;
    public final FrameLayout salesBox;
    public final LinearLayout layoutFour;
    public final FrameLayout rootView;
    public final ProgressBar salesProgress;
    public final RelativeLayout relativeLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwitchCompat publishSwitch;
    public final TicketAnalyticsBinding eventChartsBinding;
    public final FrameLayout ticketsBox;
    public final LinearLayout layoutFive;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView salesText;
    public final TextView salesPercentText;
    public final TextView textSix;

    /**
     * Views arrive in a fixed order that the generated subclass must follow. Swapping two
     * arguments of the same type would compile but bind the wrong views.
     */
    protected FragmentEventDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout headerLayout, ConstraintLayout contentLayout,
                                  LinearLayout salesLayout, LinearLayout checkInLayout,
                                  EventStatisticsBinding eventStatisticsBinding, FrameLayout stateView,
                                  FrameLayout frameTwo, FrameLayout frameThree,
                                  FrameLayout frameFour, FrameLayout frameFive,
                                  FrameLayout frameSix, FrameLayout frameSeven,
                                  FrameLayout frameEight, LinearLayout layoutOne,
                                  LinearLayout layoutTwo, LinearLayout layoutThree,
                                  NestedScrollView scrollView, OrderStatisticsBinding orderStatisticsBinding,
                                  FrameLayout salesBox, LinearLayout layoutFour,
                                  FrameLayout rootView, ProgressBar salesProgress,
                                  RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout,
                                  SwitchCompat publishSwitch, TicketAnalyticsBinding eventChartsBinding,
                                  FrameLayout ticketsBox, LinearLayout layoutFive,
                                  TextView textOne, TextView textTwo,
                                  TextView textThree, TextView salesText, TextView salesPercentText,
                                  TextView textSix) {

        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.salesLayout = salesLayout;
        this.checkInLayout = checkInLayout;
        this.eventStatisticsBinding = eventStatisticsBinding;
        // Registering the included binding as contained ties it to this binding, so its rebind
        // requests go through this one. The same registration follows for order statistics and
        // charts.
        setContainedBinding(this.eventStatisticsBinding);
        this.stateView = stateView;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.frameSeven = frameSeven;
        this.frameEight = frameEight;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.scrollView = scrollView;
        this.orderStatisticsBinding = orderStatisticsBinding;
        // Contained registration is needed for each included binding, not just the first one.
        setContainedBinding(this.orderStatisticsBinding);
        this.salesBox = salesBox;
        this.layoutFour = layoutFour;
        this.rootView = rootView;
        this.salesProgress = salesProgress;
        this.relativeLayout = relativeLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.publishSwitch = publishSwitch;
        this.eventChartsBinding = eventChartsBinding;
        // Charts is the last included binding, so all three are registered before the constructor
        // returns.
        setContainedBinding(this.eventChartsBinding);
        this.ticketsBox = ticketsBox;
        this.layoutFive = layoutFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.salesText = salesText;
        this.salesPercentText = salesPercentText;
        this.textSix = textSix;
    }

    /**
     * Uses the default DataBindingComponent currently set in DataBindingUtil.
     */
    public static FragmentEventDetailsBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component. The cast holds only while fragment_event_details is a
     * data binding layout whose generated class extends this one.
     */
    @Deprecated
    public static FragmentEventDetailsBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        return (FragmentEventDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_event_details, root, attachToRoot, bindingComponent);
    }

    /**
     * The presenter is bound like the data models, so the layout can call into it.
     */
    public abstract void setPresenter(EventStatisticsPresenter presenter);

    public abstract void setEvent(Event event);

    public abstract void setEventStatistics(EventStatistics eventStatistics);

    public abstract void setOrderStatistics(OrderStatistics orderStatistics);
}
