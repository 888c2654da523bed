/*
 * Abstract binding base for the event details screen. It stores the layout's id views and three
 * included bindings, and declares setters for the event, both statistics objects and the
 * presenter, whose bodies live in the generated subclass. The subclass reads the four protected
 * fields during its binding pass and hands the statistics and the event to the included bindings.
 * The static inflate methods return the binding that the data binding runtime creates for
 * fragment_event_details, typed as this class.
 */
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

    /**
     * The subclass reads the publish switch state and all analytics figures from this event and
     * forwards it to the charts binding. A null event leaves the switch unchecked and every count
     * at 0.
     */
    protected Event event;
    /**
     * Not shown on this screen directly. The subclass passes it unchanged to
     * eventStatisticsBinding.
     */
    protected EventStatistics eventStatistics;
    /**
     * Passed unchanged to orderStatisticsBinding.
     */
    protected OrderStatistics orderStatistics;
    /**
     * Used only when the publish switch is clicked. A null presenter makes the click do nothing.
     */
    protected EventStatisticsPresenter presenter;

    // views
    public final LinearLayout checkIn;
    public final ConstraintLayout contentLayout;
    public final LinearLayout editEvent;
    public final LinearLayout eventSettings;
    /**
     * Binding of an included statistics layout. It is registered as contained in the constructor.
     */
    public final EventStatisticsBinding eventStatisticsBinding;
    /**
     * Parent of the included event statistics layout (slot 13 in the subclass).
     */
    public final FrameLayout stateView;
    public final FrameLayout frameSeparatorFive;
    public final FrameLayout frameSeparatorFour;
    public final FrameLayout frameSeparatorOne;
    public final FrameLayout frameSeparatorSeven;
    public final FrameLayout frameSeparatorSix;
    public final FrameLayout frameSeparatorThree;
    public final FrameLayout frameSeparatorTwo;
    public final LinearLayout linearLayoutSecond;
    public final LinearLayout linearLayoutTicketsInfo;
    public final LinearLayout linearLayoutTicketsProgress;
    public final NestedScrollView scrollView;
    /**
     * Included order statistics binding. The subclass sets its statistics and then runs its pass
     * after its own.
     */
    public final OrderStatisticsBinding orderStatisticsBinding;
    /**
     * Parent of the included order statistics layout (slot 12 in the subclass).
     */
    public final FrameLayout salesBox;
    public final LinearLayout orders;
    public final FrameLayout rootView;
    /**
     * Progress is the integer percentage of tickets sold, and 0 when there are no tickets.
     */
    public final ProgressBar salesProgress;
    public final RelativeLayout rlSeparator;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Checked when the event state equals "published", ignoring case. Its click listener calls the
     * presenter.
     */
    public final SwitchCompat publishSwitch;
    /**
     * Included ticket analytics binding. It is given the event whenever the event changes and on a
     * full rebind.
     */
    public final TicketAnalyticsBinding eventChartsBinding;
    /**
     * Parent of the included ticket analytics layout (slot 11 in the subclass).
     */
    public final FrameLayout ticketsBox;
    public final LinearLayout tickets;
    public final TextView tvCheckedInText;
    public final TextView tvEventStatePublish;
    public final TextView tvGrossSalesText;
    /**
     * Shows the currency, a space and the total sale.
     */
    public final TextView salesText;
    /**
     * Shows the tickets-sold percentage, such as "14%".
     */
    public final TextView salesPercentText;
    public final TextView tvTicketsSoldText;

    /**
     * Views arrive in a fixed order that the generated subclass must follow. Swapping two
     * arguments of the same type would compile but bind the wrong views.
     */
    protected FragmentEventDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout checkIn, ConstraintLayout contentLayout,
                                  LinearLayout editEvent, LinearLayout eventSettings,
                                  EventStatisticsBinding eventStatisticsBinding, FrameLayout stateView,
                                  FrameLayout frameSeparatorFive, FrameLayout frameSeparatorFour,
                                  FrameLayout frameSeparatorOne, FrameLayout frameSeparatorSeven,
                                  FrameLayout frameSeparatorSix, FrameLayout frameSeparatorThree,
                                  FrameLayout frameSeparatorTwo, LinearLayout linearLayoutSecond,
                                  LinearLayout linearLayoutTicketsInfo, LinearLayout linearLayoutTicketsProgress,
                                  NestedScrollView scrollView, OrderStatisticsBinding orderStatisticsBinding,
                                  FrameLayout salesBox, LinearLayout orders,
                                  FrameLayout rootView, ProgressBar salesProgress,
                                  RelativeLayout rlSeparator, SwipeRefreshLayout swipeRefreshLayout,
                                  SwitchCompat publishSwitch, TicketAnalyticsBinding eventChartsBinding,
                                  FrameLayout ticketsBox, LinearLayout tickets,
                                  TextView tvCheckedInText, TextView tvEventStatePublish,
                                  TextView tvGrossSalesText, TextView salesText, TextView salesPercentText,
                                  TextView tvTicketsSoldText) {

        // localFieldCount sizes the table of observed fields that updateRegistration uses. The
        // subclass passes 8, for ids 0 to 7.
        super(bindingComponent, root, localFieldCount);
        this.checkIn = checkIn;
        this.contentLayout = contentLayout;
        this.editEvent = editEvent;
        this.eventSettings = eventSettings;
        this.eventStatisticsBinding = eventStatisticsBinding;
        // Registering the included binding as contained ties it to this binding, so its rebind
        // requests go through this one. The same registration follows for order statistics and
        // charts.
        setContainedBinding(this.eventStatisticsBinding);
        this.stateView = stateView;
        this.frameSeparatorFive = frameSeparatorFive;
        this.frameSeparatorFour = frameSeparatorFour;
        this.frameSeparatorOne = frameSeparatorOne;
        this.frameSeparatorSeven = frameSeparatorSeven;
        this.frameSeparatorSix = frameSeparatorSix;
        this.frameSeparatorThree = frameSeparatorThree;
        this.frameSeparatorTwo = frameSeparatorTwo;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutTicketsInfo = linearLayoutTicketsInfo;
        this.linearLayoutTicketsProgress = linearLayoutTicketsProgress;
        this.scrollView = scrollView;
        this.orderStatisticsBinding = orderStatisticsBinding;
        // Contained registration is needed for each included binding, not just the first one.
        setContainedBinding(this.orderStatisticsBinding);
        this.salesBox = salesBox;
        this.orders = orders;
        this.rootView = rootView;
        this.salesProgress = salesProgress;
        this.rlSeparator = rlSeparator;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.publishSwitch = publishSwitch;
        this.eventChartsBinding = eventChartsBinding;
        // Charts is the last included binding, so all three are registered before the constructor
        // returns.
        setContainedBinding(this.eventChartsBinding);
        this.ticketsBox = ticketsBox;
        this.tickets = tickets;
        this.tvCheckedInText = tvCheckedInText;
        this.tvEventStatePublish = tvEventStatePublish;
        this.tvGrossSalesText = tvGrossSalesText;
        this.salesText = salesText;
        this.salesPercentText = salesPercentText;
        this.tvTicketsSoldText = tvTicketsSoldText;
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

        // The layout id chooses which generated binding the runtime builds. With attachToRoot
        // true, the inflated view is added to root.
        return (FragmentEventDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_event_details, root, attachToRoot, bindingComponent);
    }

    /**
     * The presenter is bound like the data models, so the layout can call into it.
     */
    public abstract void setPresenter(EventStatisticsPresenter presenter);

    /**
     * The subclass marks 0x800 and requests a rebind. The event drives the switch, the charts
     * binding and every analytics count.
     */
    public abstract void setEvent(Event event);

    /**
     * Marks 0x400. The value is forwarded to eventStatisticsBinding on the next pass.
     */
    public abstract void setEventStatistics(EventStatistics eventStatistics);

    /**
     * Marks 0x100. The value is forwarded to orderStatisticsBinding on the next pass.
     */
    public abstract void setOrderStatistics(OrderStatistics orderStatistics);
}
