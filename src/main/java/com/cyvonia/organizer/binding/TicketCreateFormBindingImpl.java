/*
 * Connects the ticket form views to a Ticket in both directions. setTicket stores the ticket and
 * sets flag 0x1. executeBindings copies and clears the flags under the lock, reads the ticket
 * through the BindingAdapters conversions and pushes the values into the inputs, pickers and type
 * group. On a full invalidate it also attaches one inverse listener per input. Those listeners
 * live in separate classes of this package and write view changes back into the ticket field,
 * except the paid listener, which only sets 0x2 so the price layout visibility is recomputed. The
 * two included time pickers are child bindings that are run at the end of every pass.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the ticket form views to a Ticket. Dirty bits: 0x1 means the ticket changed and 0x4 means
 * a full rebind. The 0x8 and 0x10 bits are only set on the local copy during executeBindings.
 */
public class TicketCreateFormBindingImpl extends TicketCreateFormBinding {

    /**
     * The two time pickers are included layouts, and the three radio buttons are found by view id
     * rather than by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the radio button view ids to binding slots 10 to 12, so mapBindings can place those
     * views in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the start picker callback installed by the previous full rebind, or null before the
     * first one. setBindingInverseListener receives it as the old listener.
     */
    private InverseBindingListener startsAtBoundCallback;
    /**
     * Same role as startsAtBoundCallback, for the end picker.
     */
    private InverseBindingListener endsAtBoundCallback;
    /**
     * Both picker listeners are created with property id 1 and fire when the picker notifies that
     * id or the all-properties id 0.
     */
    private ViewDataBinding.PropertyChangedInverseListener startsAtCallback = new TicketCreateFormSalesStartsAtListener(this, 1);
    private ViewDataBinding.PropertyChangedInverseListener endsAtCallback = new TicketCreateFormSalesEndsAtListener(this, 1);
    /**
     * One listener instance per two-way input, created once. Every full rebind therefore attaches
     * the same objects again.
     */
    private InverseBindingListener minOrderListener = new TicketCreateFormMinOrderListener(this);
    private InverseBindingListener maxOrderListener = new TicketCreateFormMaxOrderListener(this);
    private InverseBindingListener nameListener = new TicketCreateFormNameListener(this);
    private InverseBindingListener paidListener = new TicketCreateFormPaidListener(this);
    private InverseBindingListener priceListener = new TicketCreateFormPriceListener(this);
    private InverseBindingListener quantityListener = new TicketCreateFormQuantityListener(this);
    private InverseBindingListener typeListener = new TicketCreateFormTypeListener(this);
    // views
    private final LinearLayout rootLayout;
    /**
     * Package-visible so that the picker listeners can read the current value back from these
     * child bindings.
     */
    final StartsAtTimePickerBinding startsAtTimePicker;
    final EndsAtTimePickerBinding endsAtTimePicker;
    private final LinearLayout priceLayout;
    /**
     * Package-visible so that the order listeners can read the typed text.
     */
    final EditText minOrderInput;
    final EditText maxOrderInput;
    // state
    long dirtyFlags = -1;

    static {
        // The array holds 13 slots. The included pickers go in slots 8 and 9 inside the root (slot
        // 0), and the radios go in slots 10 to 12. The casts in the private constructor must use
        // these same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0, new String[]{"starts_at_time_picker", "ends_at_time_picker"},
                new int[]{8, 9},
                new int[]{
                        R.layout.starts_at_time_picker,
                        R.layout.ends_at_time_picker
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.free, 10);
        sViewsWithIds.put(R.id.paid, 11);
        sViewsWithIds.put(R.id.donation, 12);
    }

    /**
     * mapBindings walks the inflated root and returns a 13-slot array laid out by sIncludes and
     * sViewsWithIds, and the private constructor unpacks that array.
     */
    public TicketCreateFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Slot layout used by the casts: 0 root, 1 description, 2 type group, 3 quantity, 4 price
     * layout, 5 price, 6 min order, 7 max order, 8 and 9 pickers, 10 free, 11 paid, 12 donation.
     */
    private TicketCreateFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RadioButton) bindings[12],
                (RadioButton) bindings[10],
                (TextInputEditText) bindings[1],
                (RadioButton) bindings[11],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[3],
                (RadioGroup) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tags were only needed by mapBindings to find these views, so they are cleared
        // once the views are mapped.
        this.rootLayout.setTag(null);
        this.startsAtTimePicker = (StartsAtTimePickerBinding) bindings[8];
        // Registers the picker as a child, so a rebind that the picker requests is routed through
        // this binding.
        setContainedBinding(this.startsAtTimePicker);
        this.endsAtTimePicker = (EndsAtTimePickerBinding) bindings[9];
        setContainedBinding(this.endsAtTimePicker);
        this.priceLayout = (LinearLayout) bindings[4];
        this.priceLayout.setTag(null);
        this.minOrderInput = (EditText) bindings[6];
        this.minOrderInput.setTag(null);
        this.maxOrderInput = (EditText) bindings[7];
        this.maxOrderInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.priceInput.setTag(null);
        this.quantityInput.setTag(null);
        this.typeGroup.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the initial -1 flags with 4, so the first executeBindings also binds both
        // pickers and installs the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read and written under this lock because setters may run on a different
        // thread from executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included pickers keep their own flags, so a pending rebind in either one counts as
        // pending here.
        if (startsAtTimePicker.hasPendingBindings()) {
            return true;
        }
        if (endsAtTimePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The pickers are invalidated as well, because each one is rebound separately through
        // executeBindingsOn.
        startsAtTimePicker.invalidateAll();
        endsAtTimePicker.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * A null ticket is accepted. The next pass then pushes null-derived values, and the inverse
     * listeners stop writing.
     */
    @Override
    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
        synchronized (this) {
            // Only the ticket bit is added. The 0x4 bit, which controls the listeners and labels,
            // is left unchanged.
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers that the ticket variable changed. requestRebind
        // only schedules executeBindings, so several setTicket calls in a row can be applied in
        // one pass.
        notifyPropertyChanged(com.cyvonia.organizer.BR.ticket);
        super.requestRebind();
    }

    /**
     * Example: after setTicket alone the flags are 0x1, so only the 0x5 blocks run and values are
     * read and pushed, while visibility, listeners and labels are left alone. After the paid
     * listener fires the flags are 0x2, so only visibility is recomputed. After invalidateAll (4)
     * every block runs.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. Changes made during the rest of the
        // pass set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one ticket even if setTicket
        // runs in the meantime.
        com.cyvonia.organizer.data.ticket.Ticket ticket = this.ticket;
        java.lang.Float ticketPrice = null;
        int priceLayoutVISIBLEVISIBLEGONE = 0;
        java.lang.String ticketType = null;
        java.lang.String maxOrder = null;
        java.lang.Long ticketQuantity = null;
        java.lang.String ticketPriceString = null;
        java.lang.CharSequence name = null;
        java.lang.Integer maxOrderInt = null;
        boolean paidIsChecked = false;
        java.lang.String salesStartsAt = null;
        java.lang.String salesEndsAt = null;
        java.lang.Integer minOrderInt = null;
        int typeGroupCheckedButton = 0;
        java.lang.String ticketQuantityString = null;
        java.lang.String minOrder = null;

        // Both masks include 0x4, so a full invalidate (value 4) recomputes visibility and all the
        // ticket values.
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility follows the paid button's current checked state, not the type stored in
            // the ticket.
            paidIsChecked = paid.isChecked();

            if ((dirtyFlags & 0x6L) != 0) {
                if (paidIsChecked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // price fields are only shown while the radio button is checked
            priceLayoutVISIBLEVISIBLEGONE = (paidIsChecked) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a full invalidate leaves 4, and 4 matches 0x5, so the ticket values are read
        // and pushed even if setTicket was never called.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null ticket, every value stays null. The inputs are then bound to whatever
            // the adapters return for null.
            if (ticket != null) {
                // read ticket.type
                ticketType = ticket.getType();
                // read ticket.price
                ticketPrice = ticket.getPrice();
                // read ticket.quantity
                ticketQuantity = ticket.getQuantity();
                // read ticket.salesEndsAt
                salesEndsAt = ticket.getSalesEndsAt();
                // read ticket.name
                name = ticket.getName();
                // read ticket.maxOrder
                maxOrderInt = ticket.getMaxOrder();
                // read ticket.salesStartsAt
                salesStartsAt = ticket.getSalesStartsAt();
                // read ticket.minOrder
                minOrderInt = ticket.getMinOrder();
            }


            // read BindingAdapters.getCheckedButtonForType(ticketType)
            typeGroupCheckedButton = com.cyvonia.organizer.ui.binding.BindingAdapters.getCheckedButtonForType(ticketType);
            // read BindingAdapters.floatToString(ticketPrice)
            ticketPriceString = com.cyvonia.organizer.ui.binding.BindingAdapters.floatToString(ticketPrice);
            // read BindingAdapters.formatLong(ticketQuantity)
            ticketQuantityString = com.cyvonia.organizer.ui.binding.BindingAdapters.formatLong(ticketQuantity);
            // read BindingAdapters.integerToString(maxOrderInt)
            maxOrder = com.cyvonia.organizer.ui.binding.BindingAdapters.integerToString(maxOrderInt);
            // read BindingAdapters.integerToString(minOrderInt)
            minOrder = com.cyvonia.organizer.ui.binding.BindingAdapters.integerToString(minOrderInt);
        }

        // Values are pushed here, before the text watchers below are attached. On the first pass,
        // filling the inputs therefore does not echo back into the ticket.
        if ((dirtyFlags & 0x5L) != 0) {

            // The start picker is filled with setValue and the end picker with setText. Their
            // listeners read the values back with getValue and getText respectively.
            this.startsAtTimePicker.setValue(salesStartsAt);
            this.endsAtTimePicker.setText(salesEndsAt);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a rebind
            // while the user types does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minOrderInput, minOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxOrderInput, maxOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, ticketPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, ticketQuantityString);
            // setCheckedButton only calls check when the id differs from the currently checked
            // one, so an unchanged type does not fire the group listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(typeGroup, typeGroupCheckedButton);
        }
        // Runs only on a full invalidate. Listeners and labels are attached once, not on every
        // ticket change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The call is given the previously bound callback so it can be swapped for the current
            // one. startsAtBoundCallback is updated further down, in the later 0x4 block.
            ViewDataBinding.setBindingInverseListener(startsAtTimePicker, startsAtBoundCallback, startsAtCallback);
            // The labels come from string resources and are set only on full rebinds, because they
            // do not depend on the ticket.
            this.startsAtTimePicker.setLabel(getRoot().getResources().getString(R.string.starts_at));
            ViewDataBinding.setBindingInverseListener(endsAtTimePicker, endsAtBoundCallback, endsAtCallback);
            this.endsAtTimePicker.setLabel(getRoot().getResources().getString(R.string.ends_at));
            // Only the after-change slot is filled. On later passes, a setText above that actually
            // changes the text also runs this watcher and writes the value back into the ticket.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minOrderInput, null, null, null, minOrderListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxOrderInput, null, null, null, maxOrderListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, nameListener);
            b.a.a.a.a.a.a_2.a(this.descriptionInput, true, null, false);
            // Selecting free or donation unchecks paid inside the group, so paidListener fires for
            // those selections too.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.paid, null, paidListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, priceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, quantityListener);
            // The group listener turns the checked id into the ticket's type.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.typeGroup, null, typeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // On a pass with only the 0x2 flag set, this is the only view that changes.
            this.priceLayout.setVisibility(priceLayoutVISIBLEVISIBLEGONE);
        }
        // Remembering the callbacks installed here lets the next full rebind pass them as the old
        // ones.
        if ((dirtyFlags & 0x4L) != 0) {

            this.startsAtBoundCallback = startsAtCallback;
            this.endsAtBoundCallback = endsAtCallback;
        }
        // The children run last, so they see the start and end values that were just set on them.
        ViewDataBinding.executeBindingsOn(this.startsAtTimePicker);
        ViewDataBinding.executeBindingsOn(this.endsAtTimePicker);
    }

    /**
     * The top-level inverse listeners of this binding extend this, since the base listener class
     * is reachable from inside a binding only.
     */
    abstract static class PropertyChangedInverseListener extends ViewDataBinding.PropertyChangedInverseListener {
        PropertyChangedInverseListener(int fieldId) {
            super(fieldId);
        }
    }

    /**
     * Opens requestRebind to the listeners in this package (TicketCreateFormPaidListener).
     */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }

    /**
     * Returns false for any id other than the ticket's, so the caller can tell the value was not
     * applied. A non-Ticket value for the ticket id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
