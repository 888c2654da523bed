/*
 * Binds a SpeakersCall to a form made of three text inputs and two included time-picker bindings.
 * It copies the announcement, privacy, startsAt, endsAt and hash values into the views and
 * attaches inverse listeners that carry edits back. The constructor maps six view slots, then
 * invalidateAll marks the setup bit and requests a rebind. setSpeakersCall (or setVariable) stores
 * the object and raises the value bit. executeBindings later reads and clears the bits under a
 * lock, pushes values when either bit is set, attaches listeners and labels only when the setup
 * bit is set, and finally runs the child pickers' bindings.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;

public class SpeakersCallCreateFormBindingImpl extends SpeakersCallCreateFormBinding  {

    /**
     * Slot 0, the root layout, includes two picker layouts whose bindings land in slots 4 and 5 of
     * the six mapped slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"starts_at_time_picker", "ends_at_time_picker"},
            new int[] {4, 5},
            new int[] {com.cyvonia.organizer.R.layout.starts_at_time_picker, com.cyvonia.organizer.R.layout.ends_at_time_picker});
        // No views are looked up by id; every bound view comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    final StartsAtTimePickerBinding startsAtPicker;
    final EndsAtTimePickerBinding endsAtPicker;
    // listeners
    private androidx.databinding.InverseBindingListener hashListener = new com.cyvonia.organizer.binding.SpeakersCallCreateFormHashListener(this);
    private ViewDataBinding.PropertyChangedInverseListener startsAtPropertyListener = new com.cyvonia.organizer.binding.SpeakersCallCreateFormStartsAtListener(this, 1);
    private ViewDataBinding.PropertyChangedInverseListener endsAtPropertyListener = new com.cyvonia.organizer.binding.SpeakersCallCreateFormEndsAtListener(this, 1);
    private androidx.databinding.InverseBindingListener announcementListener = new com.cyvonia.organizer.binding.SpeakersCallCreateFormAnnouncementListener(this);
    private androidx.databinding.InverseBindingListener descriptionListener = new com.cyvonia.organizer.binding.SpeakersCallCreateFormPrivacyListener(this);

    private androidx.databinding.InverseBindingListener startsAtListenerCache;
    private androidx.databinding.InverseBindingListener endsAtListenerCache;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into six slots: 0 is the root layout, 1 the name input, 2 the hash
     * input, 3 the description input, and 4 and 5 the picker bindings.
     */
    public SpeakersCallCreateFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpeakersCallCreateFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange never reacts to
        // anything.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.hashInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startsAtPicker = (StartsAtTimePickerBinding) bindings[4];
        setContainedBinding(this.startsAtPicker);
        this.endsAtPicker = (EndsAtTimePickerBinding) bindings[5];
        setContainedBinding(this.endsAtPicker);
        this.nameInput.setTag(null);
        this.descriptionInput.setTag(null);
        setRootTag(root);
        // Sets the setup bit so the first executeBindings pass attaches listeners and labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, so a pending 0x1 is dropped; bit 0x2 alone
        // still triggers value copying because executeBindings tests the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated separately because each keeps its own dirty flags.
        startsAtPicker.invalidateAll();
        endsAtPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; the children are asked only after it is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startsAtPicker.hasPendingBindings()) {
            return true;
        }
        if (endsAtPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSpeakersCall(com.cyvonia.organizer.data.speakerscall.SpeakersCall SpeakersCall) {
        this.speakersCall = SpeakersCall;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a listener setup that has not run yet is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the speakersCall property before scheduling the rebind.
        notifyPropertyChanged(com.cyvonia.organizer.BR.speakersCall);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together, so a setter that runs meanwhile sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // speakersCall
        com.cyvonia.organizer.data.speakerscall.SpeakersCall speakersCall = this.speakersCall;
        // speakersCall.announcement
        java.lang.String speakersCallAnnouncement = null;
        // speakersCall.privacy
        java.lang.String speakersCallPrivacy = null;
        // speakersCall.startsAt
        java.lang.String speakersCallStartsAt = null;
        // speakersCall.endsAt
        java.lang.String speakersCallEndsAt = null;
        // speakersCall.hash
        java.lang.String speakersCallHash = null;

        // Example: after construction and one setSpeakersCall the flags are 0x3, and 0x3 & 0x3 is
        // nonzero, so values are read. A later setSpeakersCall alone gives 0x1, which still passes
        // here but fails the 0x2 tests below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null speakersCall every local stays null, so the inputs and pickers are
                // all set to null.
                if (speakersCall != null) {
                    // read speakersCall.announcement
                    speakersCallAnnouncement = speakersCall.getAnnouncement();
                    // read speakersCall.privacy
                    speakersCallPrivacy = speakersCall.getPrivacy();
                    // read speakersCall.startsAt
                    speakersCallStartsAt = speakersCall.getStartsAt();
                    // read speakersCall.endsAt
                    speakersCallEndsAt = speakersCall.getEndsAt();
                    // read speakersCall.hash
                    speakersCallHash = speakersCall.getHash();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashInput, speakersCallHash);
            this.startsAtPicker.setValue(speakersCallStartsAt);
            this.endsAtPicker.setText(speakersCallEndsAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, speakersCallAnnouncement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, speakersCallPrivacy);
        }
        // Listener and label setup runs only on the first pass or after invalidateAll, not on each
        // value change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hashInput, null, null, null, hashListener);
            // The cached argument is the listener attached on the previous pass, so it can be
            // swapped for the new one; on the first pass it is null.
            ViewDataBinding.setBindingInverseListener(this.startsAtPicker, startsAtListenerCache, startsAtPropertyListener);
            this.startsAtPicker.setLabel(getRoot().getResources().getString(R.string.starts_at));
            ViewDataBinding.setBindingInverseListener(this.endsAtPicker, endsAtListenerCache, endsAtPropertyListener);
            this.endsAtPicker.setLabel(getRoot().getResources().getString(R.string.ends_at));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, announcementListener);
            b.a.a.a.a.a.a_2.a(this.nameInput, true, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // The caches are updated after attachment so the next setup pass knows which
                    // listener is currently attached.
                    startsAtListenerCache = startsAtPropertyListener;
                    endsAtListenerCache = endsAtPropertyListener;

        }

        // The child bindings run after values and listeners have been pushed to them.
        executeBindingsOn(this.startsAtPicker);
        executeBindingsOn(this.endsAtPicker);
    }

    /**
     * The top-level inverse listeners of this binding extend this, since the base listener class
     * is reachable from inside a binding only.
     */
    abstract static class PropertyChangedInverseListener extends ViewDataBinding.PropertyChangedInverseListener {
        /**
         * fieldId is passed through to the base listener unchanged.
         */
        PropertyChangedInverseListener(int fieldId) {
            super(fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the speakersCall id is accepted; any other id leaves the state untouched and
        // returns false.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.speakersCall == variableId) {
            setSpeakersCall((com.cyvonia.organizer.data.speakerscall.SpeakersCall) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
