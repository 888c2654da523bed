/*
 * Binds a Ticket to a row that shows its name and a price string prefixed with the currency from
 * CurrencyPreference. setTicket stores the ticket, sets dirty bit 0x2 and requests a rebind.
 * executeBindings copies and clears the bits, reads the ticket, registers the currency observable
 * as local field 0 and writes both texts. A later change to that observable arrives through
 * onFieldChange, which sets 0x1 so the next pass rebuilds the price with the new currency.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * List item that shows a Ticket's name and a price prefixed by the stored currency. Dirty bits:
 * 0x1 means the ticket name field changed, 0x2 means the ticket was set and 0x4 means a full
 * invalidate.
 */
public class OrderTicketLayoutBindingImpl extends com.cyvonia.organizer.binding.OrderTicketLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // The divider is the only id-only view, in slot 3. Slots 0 to 2 are the tagged root, name
        // and price.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    private final TextView priceText;
    /**
     * Pending bits, guarded by synchronized(this). The constructor replaces the initial -1 with
     * 0x4 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public OrderTicketLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 1 reserves the slot that executeBindings uses for the currency
     * registration. Slot 3 is the id-only divider handed to the superclass.
     */
    private OrderTicketLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies the 0x7 mask used in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * Null is allowed. The next pass then shows a null name and a price of 0.0 after the currency.
     */
    @Override
    public void setTicket(@Nullable Ticket Ticket) {
        this.ticket = Ticket;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTicket or a currency change during the
        // pass sets its bit again and requests another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Ticket ticket = this.ticket;
        Float price = null;
        String localizedName = null;
        String currency = null;
        String priceString = null;
        // Any of the three bits rebuilds both texts, so a currency change also rewrites the name.
        if ((dirtyFlags & 0x7L) != 0) {


            if (ticket != null) {
                localizedName = ticket.getName();
                price = ticket.getPrice();
            }

            // The currency is observed as field 0, so a currency change rebinds the price.
            updateRegistration(0, CurrencyPreference.getCurrency());
            // The value is read after registering. A null currency is printed as "null" by the
            // concatenation below.
            currency = (String) CurrencyPreference.getCurrency().get();
            // A null ticket or a null price unboxes to 0.0f. For example, currency "EUR" with
            // price 12.5 gives "EUR 12.5", and no price gives "EUR 0.0".
            float priceFloatToJavaLangFloat = ViewDataBinding.safeUnbox(price);
            priceString = currency + " " + priceFloatToJavaLangFloat;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, localizedName);
            TextViewBindingAdapter.setText(this.priceText, priceString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is an ObservableField of String; a change on it sets 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeTicketName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles the observable at local field 0, which executeBindings registers as the currency
     * field. fieldId 0 is the id an ObservableField reports when its value is set. Other ids
     * return false and cause no rebind.
     */
    private boolean onChangeTicketName(ObservableField<String> TicketName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes BR.ticket to setTicket and returns true. Other ids return false, and a non-Ticket
     * value throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((Ticket) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
