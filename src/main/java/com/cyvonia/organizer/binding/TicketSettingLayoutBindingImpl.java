/*
 * Shows one ticket's name and check-in state in a row. setTicket stores the ticket and sets bit
 * 0x1, while invalidateAll replaces the bits with 0x2. Either bit lies inside the 0x3 mask, so
 * executeBindings then reads the name and isCheckinRestricted from a null-checked local copy and
 * writes both views together. No fields are observed, so only setTicket and invalidateAll trigger
 * a pass.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

/**
 * Shows one ticket's name and ticks the checkbox when that ticket's check-in is restricted.
 */
public class TicketSettingLayoutBindingImpl extends TicketSettingLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With neither includes nor listed ids, every slot in the array comes from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public TicketSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root layout, 1 is the name view and 2 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TicketSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // All three mapped views have their tags cleared, because each was found by its tag.
        this.checkinCheckBox.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask. The first pass therefore binds even before any
                // ticket is set, leaving an empty name and an unticked box.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTicket(com.cyvonia.organizer.data.ticket.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 is also within the 0x3 mask, so setting a ticket, even null, rebinds both
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners at once. The views change only when the requested rebind
        // runs.
        notifyPropertyChanged(com.cyvonia.organizer.BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observable fields, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change made during binding is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticket.name
        java.lang.String ticketName = null;
        // ticket
        com.cyvonia.organizer.data.ticket.Ticket ticket = mTicket;
        // ticket.isCheckinRestricted()
        boolean ticketIsCheckinRestricted = false;
        // ticket != null
        boolean ticketJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Computed once and reused, so getName and isCheckinRestricted are called only on
                // a non-null ticket.
                ticketJavaLangObjectNull = (ticket) != (null);
                // With no ticket, the name is set to null and the box is unchecked.
                if (ticketJavaLangObjectNull) {
                    // read ticket.name
                    ticketName = ticket.getName();
                    // read ticket.isCheckinRestricted()
                    ticketIsCheckinRestricted = ticket.isCheckinRestricted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checkbox and the name are written under the same test, so the ticked state
            // always belongs to the name shown.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkinCheckBox, ticketIsCheckinRestricted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ticketName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the ticket id. Any other id is rejected with false.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.ticket == variableId) {
            setTicket((com.cyvonia.organizer.data.ticket.Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
