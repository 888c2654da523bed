/*
 * Drives the URL step of the event form from a dirty-bit word. setEvent and invalidateAll set bits
 * under the object lock and request a rebind; executeBindings later copies the event's three URLs
 * into their inputs and, on a full rebind, attaches the text watchers whose listeners write edits
 * back. The listeners read the event field when they fire, so they always write to whichever event
 * was set last.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.Event;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds an Event's logo, original image and external URLs to three text inputs and writes edits
 * back through the listeners.
 */
public class EventDetailsStepThreeBindingImpl extends com.cyvonia.organizer.binding.EventDetailsStepThreeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * The root CoordinatorLayout from bindings slot 0, kept here because the base class has no
     * field for it.
     */
    private final CoordinatorLayout rootLayout;
    /**
     * Each listener is built with this instance and installed as a text watcher in
     * executeBindings; field initialisers run after the superclass constructor returns, so the
     * listeners exist before the constructor body uses them.
     */
    private InverseBindingListener externalEventUrlListener = new EventDetailsStepThreeExternalEventUrlListener(this);

    private InverseBindingListener logoUrlListener = new EventDetailsStepThreeLogoUrlListener(this);

    private InverseBindingListener originalImageUrlListener = new EventDetailsStepThreeOriginalImageUrlListener(this);
    /**
     * Bit 1 means the event changed, bit 2 a full rebind; -1 sets every bit so the first pass runs
     * all branches.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // Id-only views go to slots 5 to 11 of the 12-entry bindings array; slots 0 to 4 are found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_layout, 5);
        sViewsWithIds.put(R.id.logo_image, 6);
        sViewsWithIds.put(R.id.logo_url_layout, 7);
        sViewsWithIds.put(R.id.original_image_layout, 8);
        sViewsWithIds.put(R.id.original_image, 9);
        sViewsWithIds.put(R.id.original_image_url_layout, 10);
        sViewsWithIds.put(R.id.external_event_url_layout, 11);
    }

    /**
     * mapBindings collects the 12 views from root, and the private constructor then casts them
     * into fixed positions.
     */
    public EventDetailsStepThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    private EventDetailsStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type, so a swapped index still compiles and binds the wrong
        // view; keep this order.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[11]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[5]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[7]
                , (ImageView) bindings[9]
                , (FrameLayout) bindings[8]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[10]
                , (FrameLayout) bindings[4]
        );
        // The tags were only needed to locate these views in the layout; they are cleared once the
        // views are held in fields.
        this.externalEventUrlInput.setTag(null);
        this.logoUrlInput.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalImageUrlInput.setTag(null);
        this.formContainer.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests the first pass, so the inputs are filled and the
        // watchers attached without any call from outside.
        invalidateAll();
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
            // Bit 2 lies inside both masks in executeBindings, so texts and text watchers are all
            // reset.
            dirtyFlags = 2;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    public void setEvent(Event event) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads this event.
        this.event = event;
        synchronized (this) {
            // Example: setEvent on a clean binding leaves dirtyFlags at 1, so 1 & 0x3 is non-zero
            // and the texts are refreshed, while 1 & 0x2 is zero and the watchers are left alone.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.event);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving during binding sets a fresh
            // bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String eventOriginalImageUrl = null;
        // Read once into a local so the values and the null check come from one reference even if
        // setEvent runs during the pass.
        com.cyvonia.organizer.data.event.Event event = this.event;
        java.lang.String eventExternalEventUrl = null;
        java.lang.String eventLogoUrl = null;

        // Example: after invalidateAll the snapshot is 2, so 2 & 0x3 = 2 and this branch reads the
        // URLs.
        if ((dirtyFlags & 0x3L) != 0) {



            // With no event bound, all three strings stay null and are still pushed to the inputs.
            if (event != null) {
                eventLogoUrl = event.getLogoUrl();
                eventExternalEventUrl = event.getExternalEventUrl();
                eventOriginalImageUrl = event.getOriginalImageUrl();
            }
        }
        // Same mask as above, so the inputs are written exactly when the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass these run before the watchers below are attached, so the initial
            // text does not go through the listeners.
            TextViewBindingAdapter.setText(this.externalEventUrlInput, eventExternalEventUrl);
            TextViewBindingAdapter.setText(this.logoUrlInput, eventLogoUrl);
            TextViewBindingAdapter.setText(this.originalImageUrlInput, eventOriginalImageUrl);
        }
        // Watchers are attached only on a full rebind, not on every setEvent.
        if ((dirtyFlags & 0x2L) != 0) {
            // two-way binding: text changes are written back to the event

            TextViewBindingAdapter.setTextWatcher(this.externalEventUrlInput, null, null, null, externalEventUrlListener);
            TextViewBindingAdapter.setTextWatcher(this.logoUrlInput, null, null, null, logoUrlListener);
            TextViewBindingAdapter.setTextWatcher(this.originalImageUrlInput, null, null, null, originalImageUrlListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.event is accepted; any other id returns false, so the caller knows the variable
        // was not set, and the value is ignored.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.event == variableId) {
            setEvent((com.cyvonia.organizer.data.event.Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
