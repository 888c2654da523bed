/*
 * Binds a ticket's name and price into a list row. The price text is the current currency joined
 * to the unboxed price. setTicket and changes to the observed currency field each raise a bit in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock, recomputes the
 * name, price text and price visibility, then writes all three to the views together. The delete
 * button and progress bar are only mapped and handed to the base class.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Row binding for one ticket: its name and price, with the price hidden for free tickets. Dirty
 * bits: 0x2 comes from setTicket, 0x4 from a full rebind and 0x1 from the observed field.
 */
public class TicketLayoutBindingImpl extends TicketLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids in this map fill their given slots in the array from mapBindings. Views without a listed
     * id take the remaining lower slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.deleteBtn, 3);
        // These views have no expressions. They go to the superclass as fab and progressBar.
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView priceText;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TicketLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TicketLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the currency field that executeBindings registers in
        // slot 0.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[3]
                , (ProgressBar) bindings[4]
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
    public void setTicket(Ticket ticket) {
        // The ticket is stored before the flag is raised, so a pass that sees 0x2 reads the new
        // ticket.
        this.ticket = ticket;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.ticket);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. Later changes wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A single read of the ticket keeps the name and price from coming from two different
        // tickets.
        Ticket ticket = this.ticket;

        String ticketName = null;
        String concatenatedPrice = null;
        float ticketPriceUnboxed = 0f;
        Float ticketPrice = null;
        boolean isTicketPriceUnboxedZero = false;
        int booleanPriceVisibilityViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (ticket != null) {
                // read ticket.name
                ticketName = ticket.getName();
                // read ticket.price
                ticketPrice = ticket.getPrice();
            }


            // A null price becomes 0f and is treated as free.
            ticketPriceUnboxed = ViewDataBinding.safeUnbox(ticketPrice);
            // currency + " " + ticket.price
            updateRegistration(0, CurrencyPreference.getCurrency());
            // Uses the unboxed float, so 12.5 with currency C gives "C 12.5", and a null price
            // gives "C 0.0", which is then hidden.
            concatenatedPrice = (String) CurrencyPreference.getCurrency().get() + " " + ticketPriceUnboxed;
            // -0.0 also compares equal to zero.
            isTicketPriceUnboxedZero = (ticketPriceUnboxed == 0);



            if ((dirtyFlags & 0x7L) != 0) {
                if (isTicketPriceUnboxedZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // a free ticket hides its price
            booleanPriceVisibilityViewGONEViewVISIBLE = isTicketPriceUnboxedZero ? View.GONE : View.VISIBLE;
        }

        // Both views update in the same block, so visibility always matches the price shown.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null ticket, ticketName stays null and is passed on as such.
            TextViewBindingAdapter.setText(this.nameText, ticketName);
            TextViewBindingAdapter.setText(this.priceText, concatenatedPrice);
            this.priceText.setVisibility(booleanPriceVisibilityViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any pending bits instead of adding to them.
            mDirtyFlags = 0x4L;
        }
        // Schedules the pass; nothing is drawn until executeBindings runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the currency field registered in executeBindings. Its changes arrive
                // here whatever the method name suggests.
                return onChangeTicketName((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeTicketName(ObservableField<String> ticketName, int fieldId) {
        // Only property id 0 marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 lies inside the 0x7 mask, so a currency change rebuilds the price text on
                // the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the ticket id is accepted. Every other id returns false without changing anything.
        if (com.cyvonia.organizer.BR.ticket == variableId) {
            setTicket((com.cyvonia.organizer.data.ticket.Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
