/*
 * Works from a dirty-bit word: invalidateAll sets 0x4 and setEvent sets 0x1, and executeBindings
 * snapshots and clears the bits, then shows or hides the ticket URL layout from the checkbox
 * state, fills the ticket URL text and, on a full rebind, installs the listeners. Edits flow back
 * by two paths, the ticket URL text watcher and the checked-change callbacks that dispatch by
 * index into onCheckedChanged. Every write targets the event field as it is when the callback
 * runs.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.generated.callback.CheckedChangeHandler;
import com.cyvonia.organizer.data.event.Event;

/**
 * Binds event ticketing and privacy controls. Checkbox and radio changes are written straight into
 * event through onCheckedChanged.
 */
public class EventDetailsStepTwoBindingImpl extends com.cyvonia.organizer.binding.EventDetailsStepTwoBinding implements CheckedChangeHandler.CheckedChangeCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to fixed slots of the 8-entry bindings array; the static block fills
     * it before any instance exists.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 5 (ticket_url_layout) is passed as the TextInputLayout. Slots 0–4 are tagged views.
        sViewsWithIds.put(R.id.ticket_url_layout, 5);
        sViewsWithIds.put(R.id.listing_privacy_group, 6);
        sViewsWithIds.put(R.id.private_privacy, 7);
    }

    /**
     * The root view from slot 0, kept here because the base class has no field for it.
     */
    private final androidx.core.widget.NestedScrollView rootScroll;
    private final android.widget.CompoundButton.OnCheckedChangeListener ticketingCheckedListener;
    /**
     * The LinearLayout whose visibility follows the checkbox; it comes from slot 2, not the
     * TextInputLayout in slot 5.
     */
    private final android.widget.LinearLayout ticketUrlLayout;
    /**
     * Built with this instance and installed as the ticket URL text watcher only in a pass that
     * has bit 0x4.
     */
    private androidx.databinding.InverseBindingListener ticketUrlListener = new EventDetailsStepTwoTicketUrlListener(this);
    /**
     * Given to CompoundButtonBindingAdapter.setListeners as the checkbox's attribute-change
     * listener, next to ticketingCheckedListener.
     */
    private androidx.databinding.InverseBindingListener ticketingInverseListener = new EventDetailsStepTwoTicketingEnabledListener(this);
    private final android.widget.CompoundButton.OnCheckedChangeListener privacyCheckedListener;
    /**
     * All bits start set, so a binding is pending before invalidateAll runs.
     */
    long mDirtyFlags = -1L;

    public EventDetailsStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EventDetailsStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: slot 4 becomes secondRadioButton and
        // slot 1 becomes checkBox, and both later receive listeners.
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.CheckBox) bindings[1]
        );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.ticketUrlLayout = (android.widget.LinearLayout) bindings[2];
        this.ticketUrlLayout.setTag(null);
        this.secondRadioButton.setTag(null);
        this.textInput.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Index 1 dispatches ticketing changes and index 2 dispatches privacy changes.
        // onCheckedChanged switches on these same numbers, so the two must stay in step.
        this.ticketingCheckedListener = new CheckedChangeHandler(this, 1);
        this.privacyCheckedListener = new CheckedChangeHandler(this, 2);
        // Placed after both handlers are assigned, so any pass it triggers attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of masks 0x5 and 0x6. A full rebind therefore sets visibility and
            // the ticket URL text, and attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here reacts to
        // field changes.
        return false;
    }

    @Override
    public void setEvent(Event Event) {
        // Assigned before the bit is set, so a pass that sees bit 0x1 also reads this event.
        this.event = Event;
        synchronized (this) {
            // Bit 0x1 refreshes only the ticket URL text (mask 0x5). Checkbox-driven visibility is
            // not recomputed by setEvent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.event);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use, so bits set during
        // this pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the null check and getTicketUrl act on one reference for the whole pass.
        com.cyvonia.organizer.data.event.Event event = this.event;
        java.lang.String eventTicketUrl = null;
        boolean eventPrivacyPublicCheckBoxIsChecked = false;
        // Starts as 0, which is View.VISIBLE; it is only used under mask 0x6, where it has already
        // been overwritten.
        int eventPrivacyPublicViewGONEViewVISIBLE = 0;

        // Example: after invalidateAll the snapshot is 0x4, and 0x4 & 0x6 = 0x4, so this branch
        // runs; after setEvent alone it is 0x1, and 0x1 & 0x6 = 0, so visibility is left as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility follows the checkbox as read here, not a field of event. Checked shows
            // the ticket URL layout; unchecked hides it.
            eventPrivacyPublicCheckBoxIsChecked = checkBox.isChecked();
            if ((dirtyFlags & 0x6L) != 0) {
                if (eventPrivacyPublicCheckBoxIsChecked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }



            // View.VISIBLE when checked and View.GONE when not, so a hidden layout also takes no
            // space.
            eventPrivacyPublicViewGONEViewVISIBLE = ((eventPrivacyPublicCheckBoxIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // With event null, the ticket URL input is passed null text.
                if (event != null) {
                    // read event.ticketUrl
                    eventTicketUrl = event.getTicketUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.ticketUrlLayout.setVisibility(eventPrivacyPublicViewGONEViewVISIBLE);
        }
        // This block runs before the text is set below. On a full rebind the initial ticket URL
        // text is therefore already watched by ticketUrlListener.
        if ((dirtyFlags & 0x4L) != 0) {

                // The null second argument means this button reports only checked changes and gets
                // no inverse listener.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondRadioButton, privacyCheckedListener, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, ticketUrlListener);
                // checkBox gets two listeners: a change handler that stores ticketingEnabled, and
                // an inverse listener.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, ticketingCheckedListener, ticketingInverseListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Example: setEvent on a clean binding sets bit 0x1, and 0x1 & 0x5 = 1, so the
                // input's text is replaced with the event's ticket URL.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, eventTicketUrl);
        }
    }

    // callbacks
    @Override
    public final void onCheckedChanged(int index, android.widget.CompoundButton compoundButton, boolean checked) {
        // The indexes are the ones given to the CheckedChangeHandler instances in the constructor.
        switch (index) {
            // Index 1 comes from ticketingCheckedListener, which is attached to checkBox.
            case 1: {
                // event
                com.cyvonia.organizer.data.event.Event event = this.event;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                // With no event set, the toggle is dropped and nothing is stored.
                if (eventJavaLangObjectNull) {




                    // checked is the checkbox's new state, stored as is; this callback sets no
                    // dirty bit, so the ticket URL layout's visibility changes only on a later
                    // pass that has mask 0x6.
                    event.setTicketingEnabled(checked);
                }
                break;
            }
            // Index 2 comes from privacyCheckedListener on secondRadioButton.
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event.privacy = privacyPublic ? "public" : "private"
                java.lang.String privacy = null;
                // event
                com.cyvonia.organizer.data.event.Event event = this.event;
                // privacyPublic
                boolean privacyPublic = checked;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // Checked maps to "public" and unchecked to "private". Only the second radio
                    // button carries this handler, so its state alone decides privacy.
                    privacy = ((privacyPublic) ? ("public") : ("private"));



                    event.setPrivacy(privacy);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.event is handled; other ids return false and the value is ignored, and a value
        // under that id that is not an Event fails the cast.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.event == variableId) {
            setEvent((com.cyvonia.organizer.data.event.Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listeners in this package call requestRebind on their owner.
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
