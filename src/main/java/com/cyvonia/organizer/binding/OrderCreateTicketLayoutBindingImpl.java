/*
 * Fills one ticket row from a Ticket and a TicketQuantities. Both setters store their value, set a
 * dirty bit and request a rebind. executeBindings then snapshots and clears the bits under the
 * lock and uses masks to pick which views to rewrite. The price and details depend on the ticket
 * and the currency observable. The id text depends on an ObservableLong that the ticket type
 * returns for the current ticket id. Changes in either observable come back through onFieldChange
 * as bits 0x1 and 0x2.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.core.ticket.list.TicketQuantities;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Binds a ticket row. The id text comes from the category's observed value for this ticket; the
 * details and price text come from the ticket.
 */
public class OrderCreateTicketLayoutBindingImpl extends OrderCreateTicketLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider takes slot 4 so the constructor can hand it to the base class. Slots 0–3 are
        // the root and the three tagged text views.
        sViewsWithIds.put(R.id.divider, 4);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Slots 1 to 3 of the mapping. Each is written only from executeBindings.
     */
    private final TextView idView;
    private final TextView maxOrderView;
    private final TextView priceView;

    /**
     * Bits: 0x1 observed name, 0x2 observed id, 0x4 ticket, 0x8 ticket type, 0x10 full
     * invalidation. Starting at -1 sets every bit, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    public OrderCreateTicketLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, indices 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTicket(Ticket ticket) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new ticket.
        this.ticket = ticket;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that the ticket variable changed. It does not
        // touch the dirty bits.
        notifyPropertyChanged(com.cyvonia.organizer.BR.ticket);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Ticket ticket = this.ticket;
        TicketQuantities ticketType = this.ticketType;
        ObservableLong ticketTypeTicketId = null;
        String priceText;
        String detailsText;
        long ticketTypeId;

        // 0x1f: currency, ticket, ticket type, observed value or full rebind; 0x15: currency, ticket
        // or full rebind
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                Float ticketPrice;
                String ticketName;
                Integer ticketMaxOrder;
                // A null ticket leaves all three parts null. The details text then prints them
                // literally, and the price unboxes to 0.
                if (ticket != null) {
                    ticketPrice = ticket.getPrice();
                    ticketName = ticket.getName();
                    ticketMaxOrder = ticket.getMaxOrder();
                } else {
                    ticketPrice = null;
                    ticketName = null;
                    ticketMaxOrder = null;
                }
                // safeUnbox turns a null price into 0, so with no ticket the price reads as the
                // currency followed by " 0.0". For example, currency "€" and price 12.5 give "€
                // 12.5".
                float price = ViewDataBinding.safeUnbox(ticketPrice);
                updateRegistration(0, CurrencyPreference.getCurrency());
                priceText = (String) CurrencyPreference.getCurrency().get() + " " + price;
                // With name "VIP" and max order 4 this gives "VIP\nMaximum of 4 per Order". A null
                // part is concatenated as "null".
                detailsText = ((ticketName + "\n") + ("Maximum of ")) + (ticketMaxOrder) + (" per Order");
            } else {
                priceText = null;
                detailsText = null;
            }

            // Recomputed on any bit in 0x1f, so a new ticket type is re-observed with the current
            // ticket's id. That id is null when there is no ticket.
            Long ticketId = ticket != null ? ticket.getId() : null;

            // observe is called on every pass that reaches here, even when only the currency
            // changed. In that case the same ticket id is passed again.
            if (ticketType != null) {
                ticketTypeTicketId = ticketType.observe(ticketId);
            }
            // Re-registering slot 1 swaps in the new observable, whose changes then set 0x2. With
            // no ticket type the slot is unregistered and the id falls back to 0.
            updateRegistration(1, ticketTypeTicketId);
            ticketTypeId = ticketTypeTicketId != null ? ticketTypeTicketId.get() : 0L;
        } else {
            ticketTypeId = 0L;
            priceText = null;
            detailsText = null;
        }
        // Same mask as above, so a change of the ticket type (0x8) or of its id value (0x2)
        // rewrites only the id text. For example, with flags 0x2, 0x2 & 0x1f is nonzero but 0x2 &
        // 0x15 is zero, so the price and details are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.idView, BindingAdapters.formatLong(Long.valueOf(ticketTypeId)));
        }
        // This mask is a subset of 0x1f. Both strings were therefore built in this pass and are
        // never the null placeholders.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.maxOrderView, detailsText);
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both the 0x1f and 0x15 masks, so this alone rebinds every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the currency observable registered in executeBindings, and slot 1 holds the
        // id observable from the ticket type. An unknown slot marks nothing.
        switch (localFieldId) {
            case 0:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onIdChanged((ObservableLong) object, fieldId);
        }
        return false;
    }

    /**
     * Fires for the currency observable in slot 0. Only a whole-value change (BR._all) sets bit
     * 0x1, which rebuilds the price and details text.
     */
    private boolean onNameChanged(ObservableField<String> ticketName, int fieldId) {
        switch (fieldId) {
            case com.cyvonia.organizer.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-value change of the observed id sets bit 0x2, which rewrites the id text alone.
     */
    private boolean onIdChanged(ObservableLong ticketTypeTId, int fieldId) {
        switch (fieldId) {
            case com.cyvonia.organizer.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private OrderCreateTicketLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved; bindings[4] is the divider.
        super(bindingComponent, root, 2
                , (View) bindings[4]
        );
        // Index 0 is the row root. The casts must match the layout's view types, or construction
        // throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag used to find this view during mapping, once the view is captured.
        this.rootLayout.setTag(null);
        this.idView = (TextView) bindings[1];
        this.idView.setTag(null);
        this.maxOrderView = (TextView) bindings[2];
        this.maxOrderView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        // Marks the root so the library can map the view back to this binding.
        setRootTag(root);
        // A full invalidation here makes the first pass bind all views before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void setTicketType(TicketQuantities ticketType) {
        // Same order as setTicket: the field first, then bit 0x8, the notification and the rebind
        // request.
        this.ticketType = ticketType;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.ticketType);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the ticket and ticketType ids are accepted. The value is cast, so a wrong type
        // throws ClassCastException before anything is stored.
        if (com.cyvonia.organizer.BR.ticket == variableId) {
            setTicket((Ticket) variable);
        }
        else if (com.cyvonia.organizer.BR.ticketType == variableId) {
            setTicketType((TicketQuantities) variable);
        }
        else {
            // False reports that this layout has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }
}
