/*
 * Binds a SpeakersCall to the create screen by pushing it into the included form binding.
 * setSpeakersCall raises 0x2, invalidateAll raises 0x4 and invalidates the form, and a reported
 * change of the form raises 0x1. executeBindings copies and clears these flags under the lock and
 * passes the call to the form when 0x2 or 0x4 is set. It then always runs the form's own bindings.
 * hasPendingBindings stays true while this binding or the form has flags left.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

/**
 * Forwards its SpeakersCall into the included form and then binds that form within the same pass.
 */
public class SpeakersCallCreateLayoutBindingImpl extends SpeakersCallCreateLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0 is the root, slot 1 is the scroll view holding the form
        // included at slot 2, and slots 3 and 4 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1, new String[] {"speakers_call_create_form"},
            new int[] {2},
            new int[] {com.cyvonia.organizer.R.layout.speakers_call_create_form});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvonia.organizer.R.id.submit, 3);
        sViewsWithIds.put(com.cyvonia.organizer.R.id.progressBar, 4);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public SpeakersCallCreateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpeakersCallCreateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared. Id 0 is handled in onFieldChange as the form.
        super(bindingComponent, root, 1
            , (SpeakersCallCreateFormBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Must run after the base constructor has set callForm, because invalidateAll calls into
        // the form.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x6 mask, so the next pass pushes the current call into the
                // form.
                mDirtyFlags = 0x4L;
        }
        // The form keeps its own flags and must be invalidated separately.
        callForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form is asked separately because its flags are never merged into this binding's.
        if (callForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSpeakersCall(com.cyvonia.organizer.data.speakerscall.SpeakersCall SpeakersCall) {
        // Stored before the flag is raised, so the requested pass reads this call. A null call is
        // forwarded to the form as it is.
        this.mSpeakersCall = SpeakersCall;
        synchronized(this) {
            // Bit 0x2 forwards the new call, and the form then rebinds its own fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.speakersCall);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onCallFormChanged((SpeakersCallCreateFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCallFormChanged(SpeakersCallCreateFormBinding CallForm, int fieldId) {
        switch (fieldId) {
            // A form change marks 0x1, which is outside the 0x6 mask. The call is not pushed
            // again, but the form still binds below.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
        // speakersCall
        com.cyvonia.organizer.data.speakerscall.SpeakersCall speakersCall = this.mSpeakersCall;

        // After setSpeakersCall the flags are 0x2, and 0x2 & 0x6 = 0x2, so the call is pushed.
        // After only a form change they are 0x1, and 0x1 & 0x6 = 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.callForm.setSpeakersCall(speakersCall);
        }

        // This runs on every pass, after any call has been pushed into the form.
        executeBindingsOn(this.callForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callForm
        flag 1 (0x2L): speakersCall
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.speakersCall is accepted. Any other id returns false and leaves the binding
        // unchanged.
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
