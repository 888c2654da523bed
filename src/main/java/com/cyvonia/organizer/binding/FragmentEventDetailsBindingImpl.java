/*
 * Turns an event, its analytics observables and the currency into the figures on the event details
 * screen, and forwards the statistics and the event to three included bindings. Setters and the
 * per-field change handlers only OR a bit into mDirtyFlags under the lock and request a rebind.
 * executeBindings later snapshots the bits, recomputes only the values whose masks hit,
 * re-registers the observables it read and writes the affected views. Each pass ends by running
 * the included bindings, and hasPendingBindings and invalidateAll reach into them the same way.
 * The publish switch's click goes through a ClickHandler with id 1 to the presenter.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.core.event.statistics.EventStatisticsPresenter;
import com.cyvonia.organizer.generated.callback.ClickHandler;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventAnalyticsDelegate;
import com.cyvonia.organizer.data.event.EventStatistics;
import com.cyvonia.organizer.data.order.OrderStatistics;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Binds the event statistics screen: the publish switch, sales, ticket and check-in figures, and
 * three included layouts. Bits in mDirtyFlags: 0x1 to 0x80 are the observed fields 0 to 7, 0x100
 * orderStatistics, 0x200 presenter, 0x400 eventStatistics, 0x800 event, and 0x1000 a full rebind.
 * Bits 0x2000 and above are only set on the local copy during executeBindings.
 */
public class FragmentEventDetailsBindingImpl extends FragmentEventDetailsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 41 binding slots in all. Slots 15, 16 and 17 hold the layouts included under parents 11,
        // 12 and 13. Slots 18 to 40 are the views found only by id below. The constructor's casts
        // depend on these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(11, new String[]{"ticket_analytics"}, new int[]{15},
                new int[]{R.layout.ticket_analytics});
        sIncludes.setIncludes(12, new String[]{"order_statistics"}, new int[]{16},
                new int[]{R.layout.order_statistics});
        sIncludes.setIncludes(13, new String[]{"event_statistics"}, new int[]{17},
                new int[]{R.layout.event_statistics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.tv_event_state_publish, 21);
        sViewsWithIds.put(R.id.frame_separator_one, 22);
        sViewsWithIds.put(R.id.check_in, 23);
        sViewsWithIds.put(R.id.orders, 24);
        sViewsWithIds.put(R.id.tickets, 25);
        sViewsWithIds.put(R.id.edit_event, 26);
        sViewsWithIds.put(R.id.event_settings, 27);
        sViewsWithIds.put(R.id.frame_separator_two, 28);
        sViewsWithIds.put(R.id.frame_separator_three, 29);
        sViewsWithIds.put(R.id.tv_gross_sales_text, 30);
        sViewsWithIds.put(R.id.frame_separator_four, 31);
        sViewsWithIds.put(R.id.frame_separator_five, 32);
        sViewsWithIds.put(R.id.linear_layout_tickets_info, 33);
        sViewsWithIds.put(R.id.tv_tickets_sold_text, 34);
        sViewsWithIds.put(R.id.linear_layout_tickets_progress, 35);
        sViewsWithIds.put(R.id.rl_separator, 36);
        sViewsWithIds.put(R.id.linear_layout_second, 37);
        sViewsWithIds.put(R.id.tv_checked_in_text, 38);
        sViewsWithIds.put(R.id.frame_separator_six, 39);
        sViewsWithIds.put(R.id.frame_separator_seven, 40);
    }

    /**
     * Slot 0, the root view. It is used only to clear its tag.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Shows the checked-in percentage, such as "32%".
     */
    @NonNull
    private final TextView checkedInText;
    /**
     * Shows the attendee count through BindingAdapters.toLegible.
     */
    @NonNull
    private final TextView totalAttendeesText;
    /**
     * Shows "/" plus the ticket total, such as "/250".
     */
    @NonNull
    private final TextView totalTicketsText;
    /**
     * Shows the checked-in count through toLegible.
     */
    @NonNull
    private final TextView checkedInCountText;
    /**
     * Shows "/" plus the attendee total, such as "/37", not a percentage.
     */
    @NonNull
    private final TextView attendeesPercentText;
    /**
     * Progress is the checked-in percentage, and 0 with no attendees.
     */
    @NonNull
    private final ProgressBar attendeesProgress;
    /**
     * Made once in the constructor with callback id 1. Every switch click lands in onClick.
     */
    private final android.view.View.OnClickListener mCallback;
    /**
     * All bits set until the constructor's invalidateAll assigns 0x1000.
     */
    private long mDirtyFlags = -1L;

    public FragmentEventDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array; the private constructor hands each slot to the base
        // class or to a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that slot in the inflated layout. A mismatch throws
     * ClassCastException during construction.
     */
    private FragmentEventDetailsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids (0 to 7) that onFieldChange and updateRegistration
        // use.
        super(bindingComponent, root, 8
                , (LinearLayout) bindings[23]
                , (ConstraintLayout) bindings[20]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[27]
                , (EventStatisticsBinding) bindings[17]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[32]
                , (FrameLayout) bindings[31]
                , (FrameLayout) bindings[22]
                , (FrameLayout) bindings[40]
                , (FrameLayout) bindings[39]
                , (FrameLayout) bindings[29]
                , (FrameLayout) bindings[28]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[35]
                , (NestedScrollView) bindings[19]
                , (OrderStatisticsBinding) bindings[16]
                , (FrameLayout) bindings[12]
                , (LinearLayout) bindings[24]
                , (FrameLayout) bindings[14]
                , (ProgressBar) bindings[5]
                , (RelativeLayout) bindings[36]
                , (SwipeRefreshLayout) bindings[18]
                , (SwitchCompat) bindings[1]
                , (TicketAnalyticsBinding) bindings[15]
                , (FrameLayout) bindings[11]
                , (LinearLayout) bindings[25]
                , (TextView) bindings[38]
                , (TextView) bindings[21]
                , (TextView) bindings[30]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[34]
        );
        // The view tags only serve to find views while mapping, so they are cleared once the views
        // are held.
        this.rootView.setTag(null);
        // Slots 0, 3, 4 and 7 to 10 hold views the base class does not expose, so they stay
        // private here.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.checkedInText = (TextView) bindings[10];
        this.checkedInText.setTag(null);
        this.totalAttendeesText = (TextView) bindings[3];
        this.totalAttendeesText.setTag(null);
        this.totalTicketsText = (TextView) bindings[4];
        this.totalTicketsText.setTag(null);
        this.checkedInCountText = (TextView) bindings[7];
        this.checkedInCountText.setTag(null);
        this.attendeesPercentText = (TextView) bindings[8];
        this.attendeesPercentText.setTag(null);
        this.attendeesProgress = (ProgressBar) bindings[9];
        this.attendeesProgress.setTag(null);
        this.stateView.setTag(null);
        this.salesBox.setTag(null);
        this.salesProgress.setTag(null);
        this.publishSwitch.setTag(null);
        this.ticketsBox.setTag(null);
        this.salesText.setTag(null);
        this.salesPercentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Replaces the initial -1 with 0x1000, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void setPresenter(
            @Nullable EventStatisticsPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter is only read when the switch is clicked, so no mask in executeBindings
            // tests 0x200.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setEventStatistics(@Nullable EventStatistics eventStatistics) {
        // Marks 0x400, which only the 0x1400 forward to eventStatisticsBinding tests, so no figure
        // on this screen is recomputed.
        this.eventStatistics = eventStatistics;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.eventStatistics);
        super.requestRebind();
    }

    @Override
    public void setOrderStatistics(@Nullable OrderStatistics orderStatistics) {
        // Marks 0x100, tested only by the 0x1100 mask that forwards the value to
        // orderStatisticsBinding.
        this.orderStatistics = orderStatistics;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.orderStatistics);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable Event event) {
        // Marks 0x800. Every mask that computes a figure includes it, so a new event recomputes
        // all counts, the switch and the charts forward.
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * Also true while any included binding still has work, so callers wait for the whole tree.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are asked outside the lock, in the order charts, order statistics,
        // event statistics. The first one with pending work ends the check.
        if (eventChartsBinding.hasPendingBindings()) {
            return true;
        }
        if (orderStatisticsBinding.hasPendingBindings()) {
            return true;
        }
        if (eventStatisticsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x1000 is part of every mask in executeBindings, so one
            // full pass covers all earlier bits.
            mDirtyFlags = 0x1000L;
        }
        // Each included binding is invalidated too, so a full pass here also fully rebinds all
        // three.
        eventChartsBinding.invalidateAll();
        orderStatisticsBinding.invalidateAll();
        eventStatisticsBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration (1 totalSale, 3 currency, 5 totalTickets, 6
     * checkedIn, 7 totalAttendees) or to an included binding (0, 2, 4). Unknown ids return false
     * and schedule no rebind.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderStatistics((OrderStatisticsBinding) object, fieldId);
            case 1:
                return onChangeTotalSale((ObservableFloat) object, fieldId);
            case 2:
                return onChangeEventCharts((TicketAnalyticsBinding) object, fieldId);
            case 3:
                return onChangeCurrency((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeEventStatistics((EventStatisticsBinding) object, fieldId);
            case 5:
                return onChangeTotalTickets((ObservableLong) object, fieldId);
            case 6:
                return onChangeCheckedIn((ObservableLong) object, fieldId);
            case 7:
                return onChangeTotalAttendees((ObservableLong) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderStatistics(
            OrderStatisticsBinding Group, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the bit. Other property ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 maps to 0x2, which only the 0x180a sales masks test.
     */
    private boolean onChangeTotalSale(ObservableFloat ObservableFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 maps to 0x4. Returning true lets the runtime schedule a rebind, and every pass ends
     * by running the charts binding.
     */
    private boolean onChangeEventCharts(TicketAnalyticsBinding TicketAnalyticsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 maps to 0x8. Like 0x2, it is tested only by the sales masks, so a currency change
     * rebuilds only the sales text.
     */
    private boolean onChangeCurrency(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 maps to 0x10. As with field 2, the rebind it causes ends by running the event
     * statistics binding.
     */
    private boolean onChangeEventStatistics(
            EventStatisticsBinding EventStatisticsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5 maps to 0x20, which refreshes the ticket total text and the tickets-sold percentage.
     */
    private boolean onChangeTotalTickets(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6 maps to 0x40, which refreshes the check-in count and the checked-in percentage.
     */
    private boolean onChangeCheckedIn(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 maps to 0x80. It refreshes the attendee total and both percentages, because
     * attendees are the numerator of one and the denominator of the other.
     */
    private boolean onChangeTotalAttendees(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock. A setter that runs during this pass sets a new
     * bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass uses one consistent set of values.
        OrderStatistics orderStatistics = this.orderStatistics;
        EventStatisticsPresenter presenter = this.presenter;
        EventStatistics eventStatistics = this.eventStatistics;
        Event event = this.event;

        // Declared without values. Every branch below assigns each one, including the final else
        // that handles a pass with none of the analytics bits set.
        EventAnalyticsDelegate eventAnalytics;
        String salesString;
        long totalTicketsGet;
        String totalTicketsString;
        boolean noTickets;
        ObservableLong checkedIn;
        ObservableLong totalAttendees;
        boolean noAttendees;
        long totalAttendeesGet;
        boolean eventStatusPublished;
        String totalAttendeesString;
        long checkedInGet;

        // 0x18ea is full rebind, event, total sale, currency, tickets, check-ins and attendees:
        // everything derived from event.getAnalytics() and the currency.
        if ((dirtyFlags & 0x18eaL) != 0) {
            // A null event gives null analytics. Every observable below is then null, so the
            // counts fall back to 0 and the percentages to "0%".
            if (event != null) {
                eventAnalytics = event.getAnalytics();
            } else {
                eventAnalytics = null;
            }

            // 0x180a is full rebind, event, currency (0x8) or total sale (0x2): the inputs of the
            // sales text. A change only to ticket counts skips this block and leaves the sales
            // text as it is.
            if ((dirtyFlags & 0x180aL) != 0) {
                ObservableFloat totalSale = null;
                if (eventAnalytics != null) {
                    totalSale = eventAnalytics.getTotalSale();
                }
                // Re-registers field 1 on the current observable, so a later change to the sale
                // total comes back through onChangeTotalSale.
                updateRegistration(1, totalSale);
                // Currency is re-registered as field 3 on every sales rebuild, so a change to the
                // shared currency value marks 0x8 and the next pass rebuilds the sales text.
                updateRegistration(3, CurrencyPreference.getCurrency());

                float totalSaleGet = totalSale != null ? totalSale.get() : 0.0F;
                // For a currency "$" and a total of 12.5 this gives "$ 12.5". Without analytics it
                // gives "$ 0.0".
                salesString = CurrencyPreference.getCurrency().get() + " " + totalSaleGet;
            } else {
                salesString = null;
            }

            // 0x18a0 adds the attendee bit 0x80 to the ticket inputs, because the tickets-sold
            // percentage divides attendees by tickets. Example: with only 0x80 dirty, 0x80 &
            // 0x18a0 is non-zero, so tickets are reread and 0x8000 or 0x10000 is set. But 0x80 &
            // 0x1820 is zero, so the ticket total text stays as it is.
            if ((dirtyFlags & 0x18a0L) != 0) {
                ObservableLong totalTickets = null;
                if (eventAnalytics != null) {
                    totalTickets = eventAnalytics.getTotalTickets();
                }
                updateRegistration(5, totalTickets);

                // A missing ticket observable counts as 0, which takes the no-ticket path below.
                totalTicketsGet = totalTickets != null ? totalTickets.get() : 0L;
                // For 250 tickets this is "/250".
                totalTicketsString = (dirtyFlags & 0x1820L) != 0 ? "/" + totalTicketsGet : null;

                // no tickets means no sold percentage
                noTickets = totalTicketsGet == 0L;
                if (noTickets) {
                    // 0x10000 and 0x8000 choose, later in this pass, between a forced 0% and the
                    // sold-percentage division.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            } else {
                // Left at 0 and false when the block is skipped. The later ticket code is gated by
                // the same mask, so these defaults never reach a view.
                totalTicketsGet = 0L;
                totalTicketsString = null;
                noTickets = false;
            }

            // 0x1840 is full rebind, event or check-in (0x40). The value read here feeds only the
            // check-in count text, and the percentage rereads it below under 0x20000.
            if ((dirtyFlags & 0x1840L) != 0) {
                checkedIn = null;
                if (eventAnalytics != null) {
                    checkedIn = eventAnalytics.getCheckedIn();
                }
                updateRegistration(6, checkedIn);

                // A missing check-in observable shows as a count of 0.
                checkedInGet = checkedIn != null ? checkedIn.get() : 0L;
            } else {
                checkedInGet = 0L;
                checkedIn = null;
            }

            // 0x18c0 covers both attendee (0x80) and check-in (0x40) changes, because the
            // checked-in percentage divides check-ins by attendees. With only 0x40 dirty, the
            // attendee count is still reread so the division has its denominator.
            if ((dirtyFlags & 0x18c0L) != 0) {
                totalAttendees = null;
                if (eventAnalytics != null) {
                    totalAttendees = eventAnalytics.getTotalAttendees();
                }
                updateRegistration(7, totalAttendees);

                // A missing attendee observable counts as 0 and takes the no-attendee path.
                totalAttendeesGet = totalAttendees != null ? totalAttendees.get() : 0L;

                // no attendees means no checked-in percentage
                noAttendees = totalAttendeesGet == 0L;
                // Example: 37 attendees sets 0x20000 and later yields a checked-in percentage. 0
                // attendees sets 0x40000 instead, so no division runs and the text is forced to
                // "0%".
                if (noAttendees) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }

                // 0x1880 (full rebind, event or attendees) builds the "/37" style text. When only
                // check-ins changed, the string stays null and the text view is not written.
                totalAttendeesString = (dirtyFlags & 0x1880L) != 0 ? "/" + totalAttendeesGet : null;
            } else {
                totalAttendeesGet = 0L;
                totalAttendeesString = null;
                totalAttendees = null;
                noAttendees = false;
            }

            // 0x1800 is full rebind or a new event. The state is read from the event, not from its
            // analytics, so analytics changes never touch the switch.
            if ((dirtyFlags & 0x1800L) != 0) {
                String eventState = null;
                if (event != null) {
                    eventState = event.getState();
                }
                // Matching ignores case. A null state leaves the switch unchecked.
                eventStatusPublished = eventState != null ? eventState.equalsIgnoreCase("published") : false;
                dirtyFlags |= eventStatusPublished ? 0x4000L : 0x2000L;
            } else {
                eventStatusPublished = false;
            }
        } else {
            // None of the analytics bits is set, so in this pass only the statistics forwards and
            // the included passes below can change anything.
            totalAttendeesString = null;
            eventStatusPublished = false;
            checkedIn = null;
            eventAnalytics = null;
            salesString = null;
            totalTicketsString = null;
            noTickets = false;
            totalTicketsGet = 0L;
            checkedInGet = 0L;
            totalAttendees = null;
            noAttendees = false;
            totalAttendeesGet = 0L;
        }

        // 0x20000 comes from the attendee branch, whose mask can fire when only 0x80 is dirty and
        // the check-in branch was skipped. So checked-in is fetched and registered again here.
        long checkedInFlag = dirtyFlags & 0x20000L;
        long checkedInTimesHundred;
        if (checkedInFlag != 0) {
            if (eventAnalytics != null) {
                checkedIn = eventAnalytics.getCheckedIn();
            }
            updateRegistration(6, checkedIn);
            if (checkedIn != null) {
                checkedInGet = checkedIn.get();
            }
            // Multiplied before dividing so integer division keeps whole percent. Dividing first
            // would give 0 for any count below the total, as 12 / 37 does.
            checkedInTimesHundred = checkedInGet * 100L;
        } else {
            checkedInTimesHundred = 0L;
        }

        int ticketsSoldPercent;
        int checkedInPercent;
        // 0x28000 tests 0x20000 and 0x8000 together. The block runs if a non-zero attendee count
        // or a non-zero ticket count was read in this pass, and each division inside keeps its own
        // check.
        if ((dirtyFlags & 0x28000L) != 0) {
            // 0x8000 can be set from the tickets branch alone (only 0x20 dirty), when the attendee
            // count was not read. So it is fetched again.
            ObservableLong attendees = eventAnalytics != null ? eventAnalytics.getTotalAttendees() : totalAttendees;
            updateRegistration(7, attendees);
            if (attendees != null) {
                totalAttendeesGet = attendees.get();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // 0x8000 is set only after a non-zero ticket count was read in this pass. 37
                // attendees of 250 tickets gives 3700 / 250 = 14; integer division drops the .8.
                ticketsSoldPercent = (int) (100L * totalAttendeesGet / totalTicketsGet);
            } else {
                ticketsSoldPercent = 0;
            }
            if (checkedInFlag != 0) {
                // 0x20000 is set only after a non-zero attendee count was read. 12 checked in of
                // 37 gives 1200 / 37 = 32.
                checkedInPercent = (int) (checkedInTimesHundred / totalAttendeesGet);
            } else {
                checkedInPercent = 0;
            }
        } else {
            checkedInPercent = 0;
            ticketsSoldPercent = 0;
        }

        // Same mask as the ticket block. The sold bar and text update exactly when tickets or
        // attendees were reread, and the no-ticket case shows "0%" and an empty bar.
        long ticketsFlags = dirtyFlags & 0x18a0L;
        String ticketsSoldPercentString;
        if (ticketsFlags != 0) {
            // With zero tickets the division never ran, and the text shows "0%".
            if (noTickets) {
                ticketsSoldPercent = 0;
            }
            ticketsSoldPercentString = ticketsSoldPercent + "%";
        } else {
            ticketsSoldPercent = 0;
            ticketsSoldPercentString = null;
        }

        // Same mask as the attendee block, so check-in or attendee changes refresh the checked-in
        // text and bar.
        long attendeesFlags = dirtyFlags & 0x18c0L;
        String checkedInPercentString;
        if (attendeesFlags != 0) {
            // With zero attendees the division never ran, and the text shows "0%".
            if (noAttendees) {
                checkedInPercent = 0;
            }
            checkedInPercentString = checkedInPercent + "%";
        } else {
            checkedInPercent = 0;
            checkedInPercentString = null;
        }

        // 0x1400 is full rebind or setEventStatistics. The value is pushed down to the included
        // statistics layout.
        if ((dirtyFlags & 0x1400L) != 0) {
            eventStatisticsBinding.setStatistics(eventStatistics);
        }
        if (attendeesFlags != 0) {
            TextViewBindingAdapter.setText(this.checkedInText, checkedInPercentString);
            // The bar and the text use the same checkedInPercent, so they always show the same
            // figure.
            this.attendeesProgress.setProgress(checkedInPercent);
        }
        // 0x1880 is full rebind, event or attendees: the attendee total and its "/37" style text.
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.totalAttendeesText, BindingAdapters.toLegible(totalAttendeesGet));
            TextViewBindingAdapter.setText(this.attendeesPercentText, totalAttendeesString);
        }
        // 0x1820 is full rebind, event or tickets. An attendee change alone leaves the ticket
        // total text untouched, matching the null string built earlier.
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.totalTicketsText, totalTicketsString);
        }
        // Uses checkedInGet from the check-in block, which runs under the same mask.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.checkedInCountText, BindingAdapters.toLegible(checkedInGet));
        }
        // 0x1100 is full rebind or setOrderStatistics. The value, null included, goes to the
        // included layout unchanged.
        if ((dirtyFlags & 0x1100L) != 0) {
            orderStatisticsBinding.setStatistics(orderStatistics);
        }
        if (ticketsFlags != 0) {
            this.salesProgress.setProgress(ticketsSoldPercent);
            TextViewBindingAdapter.setText(this.salesPercentText, ticketsSoldPercentString);
        }
        // The event also drives the charts layout, so it is forwarded under the same flag as the
        // switch state.
        if ((dirtyFlags & 0x1800L) != 0) {
            // The checked state is set straight from the state test. The click listener reacts
            // only to clicks, so this does not call the presenter. The charts binding gets the
            // same event in this step.
            CompoundButtonBindingAdapter.setChecked(this.publishSwitch, eventStatusPublished);
            eventChartsBinding.setEvent(event);
        }
        // mCallback never changes, so the listener is only attached on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.publishSwitch.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x180aL) != 0) {
            // 0x180a is the mask under which salesString was built, so null is never written here.
            TextViewBindingAdapter.setText(this.salesText, salesString);
        }
        // Included bindings run after this one has set their variables, so they bind the values
        // from this pass.
        executeBindingsOn(eventChartsBinding);
        executeBindingsOn(orderStatisticsBinding);
        executeBindingsOn(eventStatisticsBinding);
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {

        // Read at click time, so a presenter set after the last binding pass is still used.
        EventStatisticsPresenter presenter = this.presenter;

        boolean presenterNotNull = presenter != null;

        if (presenterNotNull) {
            presenter.onPublishSwitchClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes each generated variable id to its setter. An unknown id returns false and changes
        // nothing.
        if (BR.presenter == variableId) {
            setPresenter((EventStatisticsPresenter) variable);
        } else if (BR.eventStatistics == variableId) {
            setEventStatistics((EventStatistics) variable);
        } else if (BR.orderStatistics == variableId) {
            setOrderStatistics((OrderStatistics) variable);
        } else if (BR.event == variableId) {
            setEvent((Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
