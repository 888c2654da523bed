/*
 * Turns an Event's six ticket counters into the three included ticket_analytics_item bindings.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the object's lock and then
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads only the counters
 * whose masks match, re-registers listeners on them, and pushes the values into the items before
 * running the items' own bindings. The items are created from the layout by mapBindings, and they
 * are invalidated, checked and executed together with this binding.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventAnalyticsDelegate;

/**
 * Shows free, paid and donation ticket items, each with a sold count against a total, taken from
 * the event's analytics. Bits: 0x1 paid, 0x2 donation, 0x4 free, 0x8 sold donation, 0x10 sold
 * free, 0x20 sold paid, 0x40 event, 0x80 full rebind.
 */
public class FragmentSalesSummaryBindingImpl extends FragmentSalesSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id; every bound view comes from its slot in the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the three frames at 0, 2 and 3, the container at 1, and three copies of
        // ticket_analytics_item at 4, 5 and 6. The order of the copies decides which one becomes
        // free, paid and donation.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"ticket_analytics_item", "ticket_analytics_item", "ticket_analytics_item"}, new int[]{4, 5, 6}, new int[]{R.layout.ticket_analytics_item, R.layout.ticket_analytics_item, R.layout.ticket_analytics_item});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout container;
    /**
     * The three items are filled from slots 4, 5 and 6 in that order; swapping the casts would
     * show one ticket kind's counts under another kind's label and color.
     */
    @NonNull
    private final TicketAnalyticsItemBinding freeTicketItem;
    @NonNull
    private final TicketAnalyticsItemBinding paidTicketItem;
    @NonNull
    private final TicketAnalyticsItemBinding donationTicketItem;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSalesSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns seven objects, indexed as laid out in the
        // static block, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSalesSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field ids (0 to 5) observed through updateRegistration.
        super(bindingComponent, root, 6, (FrameLayout) bindings[0], (FrameLayout) bindings[2], (FrameLayout) bindings[3]);
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.freeTicketItem = (TicketAnalyticsItemBinding) bindings[4];
        // Registers each included item with this binding so they are handled together with it.
        setContainedBinding(this.freeTicketItem);
        this.paidTicketItem = (TicketAnalyticsItemBinding) bindings[5];
        setContainedBinding(this.paidTicketItem);
        this.donationTicketItem = (TicketAnalyticsItemBinding) bindings[6];
        setContainedBinding(this.donationTicketItem);
        this.frameThree.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEvent(@Nullable Event event) {
        // With 0x40 set, all six count masks match, so every counter is re-read from the new
        // event's analytics, but the fixed labels guarded by 0x80 are not reapplied.
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // requestRebind only schedules executeBindings, so several setter calls made before the
        // next frame are combined into one pass.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (freeTicketItem.hasPendingBindings()) {
            return true;
        }
        if (paidTicketItem.hasPendingBindings()) {
            return true;
        }
        if (donationTicketItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so the next pass refreshes all six
            // counts and the fixed labels.
            mDirtyFlags = 0x80L;
        }
        freeTicketItem.invalidateAll();
        paidTicketItem.invalidateAll();
        donationTicketItem.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId matches the first argument to updateRegistration in executeBindings. Ids
     * outside 0 to 5 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its dirty bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4,
        // 3 to 0x8, 4 to 0x10 and 5 to 0x20. Returning true tells the base class that a rebind is
        // needed.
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
        return false;
    }

    private boolean onChangePaidTickets(ObservableLong ObservableLong, int fieldId) {
        // An ObservableLong reports a new value with field id 0, so only that id marks the paid
        // total dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDonationTickets(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFreeTickets(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSoldDonationTickets(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSoldFreeTickets(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Last of the six handlers; its bit 0x20 later drives only paidTicketItem.setProgress.
     */
    private boolean onChangeSoldPaidTickets(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a counter change during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Event event = this.event;

        // Every count defaults to 0, so a null event or analytics shows empty items rather than
        // failing.
        long paidTicketsGet = 0L;
        long donationTicketsGet = 0L;
        long freeTicketsGet = 0L;
        long soldDonationTicketsGet = 0L;
        long soldFreeTicketsGet = 0L;
        long soldPaidTicketsGet = 0L;
        EventAnalyticsDelegate eventAnalytics = null;

        // These stay null when the event, its analytics or a getter result is null, and the
        // matching count then stays at 0.
        ObservableLong paidTickets = null;
        ObservableLong donationTickets = null;
        ObservableLong freeTickets = null;
        ObservableLong soldDonationTickets = null;
        ObservableLong soldFreeTickets = null;
        ObservableLong soldPaidTickets = null;

        // 0xff covers every bit this binding sets.
        if ((dirtyFlags & 0xffL) != 0) {

            if (event != null) {
                // Read once and shared by all six branches, so every counter in one pass comes
                // from the same analytics object.
                eventAnalytics = event.getAnalytics();
            }

            // 0xc1 is full rebind, event or paid count. The other masks follow the same pattern
            // with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (eventAnalytics != null) {
                    paidTickets = eventAnalytics.getPaidTickets();
                }
                // Registering null drops the listener on the previous observable, so an old event
                // no longer triggers rebinds.
                updateRegistration(0, paidTickets);

                if (paidTickets != null) {
                    paidTicketsGet = paidTickets.get();
                }
            }
            // Worked case: a change to the donation total sets 0x2; 0x2 & 0xc2 is non-zero, so
            // only this branch and the donation setTotal below run.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (eventAnalytics != null) {
                    donationTickets = eventAnalytics.getDonationTickets();
                }
                updateRegistration(1, donationTickets);

                if (donationTickets != null) {
                    donationTicketsGet = donationTickets.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (eventAnalytics != null) {
                    freeTickets = eventAnalytics.getFreeTickets();
                }
                updateRegistration(2, freeTickets);

                if (freeTickets != null) {
                    freeTicketsGet = freeTickets.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (eventAnalytics != null) {
                    soldDonationTickets = eventAnalytics.getSoldDonationTickets();
                }
                updateRegistration(3, soldDonationTickets);

                if (soldDonationTickets != null) {
                    soldDonationTicketsGet = soldDonationTickets.get();
                }
            }
            // Here the bit is 0x10, which gives 0xd0; the next branch uses 0x20, which gives 0xe0.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (eventAnalytics != null) {
                    soldFreeTickets = eventAnalytics.getSoldFreeTickets();
                }
                updateRegistration(4, soldFreeTickets);

                if (soldFreeTickets != null) {
                    soldFreeTicketsGet = soldFreeTickets.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (eventAnalytics != null) {
                    soldPaidTickets = eventAnalytics.getSoldPaidTickets();
                }
                updateRegistration(5, soldPaidTickets);

                if (soldPaidTickets != null) {
                    soldPaidTicketsGet = soldPaidTickets.get();
                }
            }
        }

        // fixed colors and titles of the three items
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full rebind, because setEvent sets 0x40 and these values never depend
            // on the event.
            this.freeTicketItem.setColor("light_blue");
            this.freeTicketItem.setSubtitle(getRoot().getResources().getString(R.string.ticket_free));
            this.paidTicketItem.setColor("purple");
            this.paidTicketItem.setSubtitle(getRoot().getResources().getString(R.string.ticket_paid));
            this.donationTicketItem.setColor("red");
            this.donationTicketItem.setSubtitle(getRoot().getResources().getString(R.string.ticket_donation));
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            // Progress is the sold count and the total is the available count. For 40 sold of 100
            // free this sets 40 and 100. Each is guarded by its own mask, so only the changed one
            // is pushed.
            this.freeTicketItem.setProgress(soldFreeTicketsGet);
        }
        // A count whose mask did not match keeps the item's previous value, because its local 0 is
        // never pushed; that is why each setter sits behind the same mask that read its counter.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.freeTicketItem.setTotal(freeTicketsGet);
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            this.paidTicketItem.setProgress(soldPaidTicketsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.paidTicketItem.setTotal(paidTicketsGet);
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            this.donationTicketItem.setProgress(soldDonationTicketsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.donationTicketItem.setTotal(donationTicketsGet);
        }
        // Runs after the items' variables are set, so they render this pass's values.
        executeBindingsOn(freeTicketItem);
        executeBindingsOn(paidTicketItem);
        executeBindingsOn(donationTicketItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.event, telling the caller this binding has no
        // such variable; a value of the wrong type for BR.event throws ClassCastException.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
