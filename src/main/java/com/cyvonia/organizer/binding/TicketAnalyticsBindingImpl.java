/*
 * Renders an Event's ticket analytics as three ticket items, free, paid and donation, each fed a
 * total and a sold count. setEvent and changes to any of the six ObservableLong counters only set
 * dirty bits and request a rebind. executeBindings then takes the bits, re-reads and re-registers
 * just the affected counters from event.getAnalytics(), pushes them into the items, and runs the
 * items' own bindings at once. A full invalidation also writes each item's fixed colour name and
 * subtitle, while the chart views are only captured and passed to the base class.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventAnalyticsDelegate;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds an event's analytics counters to three included ticket items: free, paid and donation.
 * Dirty bits: 0x1 paid, 0x2 donation, 0x4 free, 0x8 sold donation, 0x10 sold free, 0x20 sold paid,
 * 0x40 event replaced, 0x80 full invalidation.
 */
public class TicketAnalyticsBindingImpl extends TicketAnalyticsBinding {

    /**
     * Describes the three included item layouts; it is built in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the chart views to binding slots 5 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Child bindings for the included item layouts. They are created by mapBindings and linked to
     * this binding in the constructor.
     */
    private final TicketAnalyticsItemBinding freeTicketsItem;
    private final LinearLayout analyticsLayout;
    private final TicketAnalyticsItemBinding paidTicketsItem;
    private final TicketAnalyticsItemBinding donationTicketsItem;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public TicketAnalyticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 is analyticsLayout, 2 to 4 are the included items, and 5 to
        // 9 are the chart views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 means the observable's value changed, so this sets its dirty bit and returns true
     * to request a rebind. Any other field id is ignored.
     */
    private boolean onChangeFreeTickets(ObservableLong freeTickets, int fieldId) {
        // Local field 2. Bit 0x4 makes the next pass re-read freeTickets and push it as the free
        // item's total.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
        }
        // Returning true makes ViewDataBinding schedule a rebind.
        return true;
        }
        return false;
    }

    /**
     * Local field 0. Bit 0x1 refreshes the paid item's total through mask 0xc1.
     */
    private boolean onChangePaidTickets(ObservableLong paidTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
    }

    /**
     * Local field 3. Bit 0x8 refreshes the donation item's progress through mask 0xc8.
     */
    private boolean onChangeSoldDonationTickets(ObservableLong soldDonationTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
        }
        return false;
    }

    /**
     * Local field 4. Bit 0x10 refreshes the free item's progress through mask 0xd0.
     */
    private boolean onChangeSoldFreeTickets(ObservableLong soldFreeTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
        }
        return false;
    }

    /**
     * Local field 5. Bit 0x20 refreshes the paid item's progress through mask 0xe0.
     */
    private boolean onChangeSoldPaidTickets(ObservableLong soldPaidTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
        }
        return false;
    }

    @Override
    public void setEvent(Event event) {
        // The field is written before 0x40 is set, so the pass that flag triggers reads this
        // event.
        this.event = event;
        synchronized (this) {
            // 0x40 is part of all six counter masks, 0xc1 to 0xe0, so a new event re-reads and
            // re-registers every counter. It does not reach the 0x80-only subtitles and colours.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.event);
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or any included item still has its own pass
        // waiting, since this binding's pass runs the items' passes too.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
        }
    }
        if (freeTicketsItem.hasPendingBindings()) {
        return true;
    }
        if (paidTicketsItem.hasPendingBindings()) {
        return true;
    }
        if (donationTicketsItem.hasPendingBindings()) {
        return true;
    }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: earlier bits can be dropped because 0x80 alone satisfies every
            // mask in executeBindings.
            mDirtyFlags = 0x80L;
        }
        // Each item is invalidated as well, so it re-applies all of its views, not only those
        // whose inputs are pushed again.
        freeTicketsItem.invalidateAll();
        paidTicketsItem.invalidateAll();
        donationTicketsItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 paid, 1
        // donation, 2 free, 3 sold donation, 4 sold free, 5 sold paid.
        switch (localFieldId) {
            case 0:
                return onChangePaidTickets((ObservableLong) object, fieldId);
            case 1:
                return onChangeDonationTickets((ObservableLong) object, fieldId);
            case 2:
                return onChangeFreeTickets((ObservableLong) object, fieldId);
            case 3:
                return onChangeSoldDonationTickets((ObservableLong) object, fieldId);
            case 4:
                return onChangeSoldFreeTickets((ObservableLong) object, fieldId);
            case 5:
                return onChangeSoldPaidTickets((ObservableLong) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    /**
     * Local field 1. Bit 0x2 refreshes the donation item's total through mask 0xc2.
     */
    private boolean onChangeDonationTickets(ObservableLong donationTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags under the lock. A change arriving during the pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from the same event even if setEvent
        // runs again meanwhile.
        Event event = this.event;
        // Each counter stays 0 when the event, its analytics or that single observable is null.
        long analyticsPaidTickets = 0;
        long analyticsDonationTickets = 0;
        long analyticsFreeTickets = 0;
        long analyticsSoldDonationTickets = 0;
        long analyticsSoldFreeTickets = 0;
        long analyticsSoldPaidTickets = 0;

        // 0xff covers all eight defined bits, so the analytics delegate is looked up whenever
        // anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {
            // A null event gives null analytics, which the blocks below turn into null observables
            // and zero counts.
            EventAnalyticsDelegate eventAnalytics =
                    (event != null) ? (event.getAnalytics()) : ((EventAnalyticsDelegate) null);

            // 0xc1 is this counter's own bit 0x1 plus 0x40 and 0x80. The other five blocks follow
            // the same pattern.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read analytics != null ? analytics.paidTickets : null
                ObservableLong analyticsPaidTicketsLocal = (eventAnalytics != null) ? eventAnalytics.getPaidTickets() : ((ObservableLong) null);
                // Point slot 0 at the current observable, or at nothing when it is null, so only
                // that observable's later changes reach onFieldChange.
                updateRegistration(0, analyticsPaidTicketsLocal);
                // For example, after setEvent(null) slot 0 is unregistered, this test fails, and
                // the paid total pushed below is 0.
                if (analyticsPaidTicketsLocal != null) {
                    // read analytics.paidTickets.get()
                    analyticsPaidTickets = analyticsPaidTicketsLocal.get();
            }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read analytics != null ? analytics.donationTickets : null
                ObservableLong analyticsDonationTicketsLocal = (eventAnalytics != null) ? eventAnalytics.getDonationTickets() : ((ObservableLong) null);
                updateRegistration(1, analyticsDonationTicketsLocal);
                if (analyticsDonationTicketsLocal != null) {
                    // read analytics.donationTickets.get()
                    analyticsDonationTickets = analyticsDonationTicketsLocal.get();
            }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read analytics != null ? analytics.freeTickets : null
                ObservableLong analyticsFreeTicketsLocal = (eventAnalytics != null) ? eventAnalytics.getFreeTickets() : ((ObservableLong) null);
                updateRegistration(2, analyticsFreeTicketsLocal);
                if (analyticsFreeTicketsLocal != null) {
                    // read analytics.freeTickets.get()
                    analyticsFreeTickets = analyticsFreeTicketsLocal.get();
            }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read analytics != null ? analytics.soldDonationTickets : null
                ObservableLong analyticsSoldDonationTicketsLocal = (eventAnalytics != null) ? eventAnalytics.getSoldDonationTickets() : ((ObservableLong) null);
                updateRegistration(3, analyticsSoldDonationTicketsLocal);
                if (analyticsSoldDonationTicketsLocal != null) {
                    // read analytics.soldDonationTickets.get()
                    analyticsSoldDonationTickets = analyticsSoldDonationTicketsLocal.get();
            }
            }
            // 0xd0 is 0x10 plus 0x40 and 0x80, so a change to soldFreeTickets alone skips the
            // other five reads.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read analytics != null ? analytics.soldFreeTickets : null
                ObservableLong analyticsSoldFreeTicketsLocal = (eventAnalytics != null) ? eventAnalytics.getSoldFreeTickets() : ((ObservableLong) null);
                updateRegistration(4, analyticsSoldFreeTicketsLocal);
                if (analyticsSoldFreeTicketsLocal != null) {
                    // read analytics.soldFreeTickets.get()
                    analyticsSoldFreeTickets = analyticsSoldFreeTicketsLocal.get();
            }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read analytics != null ? analytics.soldPaidTickets : null
                ObservableLong analyticsSoldPaidTicketsLocal = (eventAnalytics != null) ? eventAnalytics.getSoldPaidTickets() : ((ObservableLong) null);
                // Registering slot 5 is what later routes changes to soldPaidTickets through
                // onFieldChange into onChangeSoldPaidTickets.
                updateRegistration(5, analyticsSoldPaidTicketsLocal);
                if (analyticsSoldPaidTicketsLocal != null) {
                    // read analytics.soldPaidTickets.get()
                    analyticsSoldPaidTickets = analyticsSoldPaidTicketsLocal.get();
            }
            }
        }
        // Colours and subtitles do not depend on the data. They are set only on full invalidation,
        // not when the event is replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            // read getRoot().getResources().getString(R.string.ticket_free)
            String freeSubtitle = getRoot().getResources().getString(R.string.ticket_free);
            // read getRoot().getResources().getString(R.string.ticket_paid)
            String paidSubtitle = getRoot().getResources().getString(R.string.ticket_paid);
            // read getRoot().getResources().getString(R.string.ticket_donation)
            String donationSubtitle = getRoot().getResources().getString(R.string.ticket_donation);

            // Colours are passed as plain name strings; the item hands them to
            // BindingAdapters.setColor.
            freeTicketsItem.setColor("light_blue");
            freeTicketsItem.setSubtitle(freeSubtitle);
            paidTicketsItem.setColor("purple");
            paidTicketsItem.setSubtitle(paidSubtitle);
            donationTicketsItem.setColor("red");
            donationTicketsItem.setSubtitle(donationSubtitle);
        }
        // Each push uses the same mask as its read above. With any other mask, the default 0 would
        // overwrite the item's real value.
        if ((dirtyFlags & 0xd0L) != 0) {
            // Sold counts become each item's progress and the counters become its total. For
            // example, 30 sold of 120 free tickets shows 25% in the free item.
            freeTicketsItem.setProgress(analyticsSoldFreeTickets);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            freeTicketsItem.setTotal(analyticsFreeTickets);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            paidTicketsItem.setProgress(analyticsSoldPaidTickets);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            paidTicketsItem.setTotal(analyticsPaidTickets);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            donationTicketsItem.setProgress(analyticsSoldDonationTickets);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            donationTicketsItem.setTotal(analyticsDonationTickets);
        }
        // Run the items' own bindings now so they show the values set in this same pass.
        ViewDataBinding.executeBindingsOn(freeTicketsItem);
        // Order does not matter here: the three items are independent.
        ViewDataBinding.executeBindingsOn(paidTicketsItem);
        ViewDataBinding.executeBindingsOn(donationTicketsItem);

    }

    static {
        // The three included items share one layout, sit inside view 1, and take binding indexes
        // 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Keyed by parent slot 1, analyticsLayout. The index array says where each child binding
        // lands in the bindings array.
        sIncludes.setIncludes(1,
                new String[]{"ticket_analytics_item", "ticket_analytics_item", "ticket_analytics_item"},
                new int[]{2, 3, 4},
                new int[]{R.layout.ticket_analytics_item, R.layout.ticket_analytics_item,
                        R.layout.ticket_analytics_item});
        // These views are reached only by id and get no bound values; their slots feed the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartBox, 5);
        sViewsWithIds.put(R.id.chartSales, 6);
        sViewsWithIds.put(R.id.btnChartFullScreen, 7);
        sViewsWithIds.put(R.id.chartBoxCheckIn, 8);
        sViewsWithIds.put(R.id.chartCheckIn, 9);
    }

    private TicketAnalyticsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Six observed fields, one per analytics counter. The chart views go to the superclass by
        // their indexes from sViewsWithIds.
        super(bindingComponent, root, 6
                , (AppCompatImageButton) bindings[7]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[8]
                , (LineChart) bindings[9]
                , (LineChart) bindings[6]
        );
        // Drop the binding tags mapBindings used to find these layouts.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.analyticsLayout = (LinearLayout) bindings[1];
        this.analyticsLayout.setTag(null);
        this.freeTicketsItem = (TicketAnalyticsItemBinding) bindings[2];
        // setContainedBinding links each child to this binding as its container, so the child's
        // rebind requests go through this binding.
        setContainedBinding(this.freeTicketsItem);
        this.paidTicketsItem = (TicketAnalyticsItemBinding) bindings[3];
        setContainedBinding(this.paidTicketsItem);
        this.donationTicketsItem = (TicketAnalyticsItemBinding) bindings[4];
        setContainedBinding(this.donationTicketsItem);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Bind everything once, including the static subtitles that only 0x80 sets.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.event is the only id handled; the value is cast to Event and goes through setEvent,
        // so dirty bits and the rebind still apply.
        if (BR.event == variableId) {
            setEvent((Event) variable);
        } else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
