/*
 * Binds the ticket submit screen and passes its ticket down to the included form. setTicket sets
 * 0x2, and a change notified by the form sets 0x1. executeBindings copies and clears the flags
 * under the lock, hands the ticket to the form when 0x2 or 0x4 is set, and then always runs the
 * form's own bindings. Both bindings hold the same Ticket object, so edits written by the form's
 * inverse listeners are visible through this binding's ticket field.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * Binds the ticket submit screen and forwards its ticket to the included form. Dirty bits: 0x1
 * means the form changed, 0x2 means the ticket changed and 0x4 means a full rebind.
 */
public class TicketCreateLayoutBindingImpl extends TicketCreateLayoutBinding {

    /**
     * Slot 1 contains the included ticket form, which mapBindings stores as a child binding in
     * slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final CoordinatorLayout rootLayout;
    private final NestedScrollView scrollContainer;
    // state
    private long dirtyFlags = -1;

    static {
        // The ticket form is included inside slot 1 (the scroll container) and stored in slot 2.
        // The submit button and progress bar are found by id and stored in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1, new String[]{"ticket_create_form"},
                new int[]{2},
                new int[]{
                        R.layout.ticket_create_form
                });
        sViewsWithIds = new SparseIntArray();
        // The submit button and progress bar are found by view id rather than by binding tag.
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public TicketCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array from the inflated root, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TicketCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field id 0, which onFieldChange treats as the form
        // binding.
        super(bindingComponent, root, 1,
                (com.cyvonia.organizer.binding.TicketCreateFormBinding) bindings[2],
                (ProgressBar) bindings[4],
                (Button) bindings[3]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[1];
        this.scrollContainer.setTag(null);
        // Stores this binding on the root view, and invalidateAll then queues the first full pass
        // with flags 4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form keeps its own flags, so a pending rebind in the form counts as pending here.
        if (ticketForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The form is invalidated as well, so a full rebind here also rebinds every form view.
        ticketForm.invalidateAll();
        // The flags are set before requestRebind, so the scheduled pass sees the full-rebind bit.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onFormChanged((com.cyvonia.organizer.binding.TicketCreateFormBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFormChanged(
            com.cyvonia.organizer.binding.TicketCreateFormBinding Form, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the form is handled. Any other id returns false, so no rebind
            // is requested for it.
            case 0: {
                synchronized (this) {
                    // A change in the form alone does not match the 0x6 mask in executeBindings.
                    // In that case, only the form itself is rebound.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
        synchronized (this) {
            // Only the ticket bit is added, so a pending full rebind (4) stays pending as well.
            dirtyFlags |= 0x2L;
        }
        // Uses the same property id that TicketCreateFormBindingImpl.setTicket uses.
        notifyPropertyChanged(com.cyvonia.organizer.BR.ticket);
        // requestRebind only schedules executeBindings, so several setTicket calls in a row can be
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cyvonia.organizer.data.ticket.Ticket ticket = this.ticket;
        // Example: invalidateAll leaves 4 and setTicket adds 2, and both match 0x6. The form
        // therefore gets a ticket on the first pass even if setTicket was never called, in which
        // case it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            // The form is handed the same Ticket object, so its inverse listeners write into the
            // ticket this screen holds.
            this.ticketForm.setTicket(ticket);
        }
        // Runs the form's pending bindings right away, so its views are up to date after this
        // pass.
        ViewDataBinding.executeBindingsOn(ticketForm);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than the ticket's. A non-Ticket value for the ticket id
        // makes the cast throw ClassCastException.
        if (com.cyvonia.organizer.BR.ticket == variableId) {
            setTicket((com.cyvonia.organizer.data.ticket.Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
