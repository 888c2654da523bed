/*
 * Binds a SubmitToken to the token, new password and confirm password fields in both directions,
 * and routes every editor action and the nested form's click to confirmButton. Setters and
 * invalidateAll record work as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits: bit 0xa copies token values into the fields, and bit 0x8 installs
 * text watchers, editor actions and the nested form's handler. Text edits flow back through the
 * three inverse listeners, which write into the base class's token. Each ButtonClickListener calls
 * onClick with its own id, and every id ends in the same button click.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.view.View;

import com.cyvonia.organizer.generated.callback.ButtonClickListener;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Binds a SubmitToken to three text fields and installs two-way listeners and editor actions.
 * Every action ends up as a click on confirmButton.
 */
public class ResetPasswordByTokenFragmentBindingImpl extends ResetPasswordByTokenFragmentBinding implements ButtonClickListener.ButtonClickCallback {

    /**
     * Describes the include: the inner layout at index 1 hosts one auth_url_container, whose
     * binding lands at index 6 of the array that mapBindings returns.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. Slot 0 is the root, and slot 1 is the inner layout holding the
        // included auth_url_container at slot 6. Slots 7 to 11 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            1, new String[] {"auth_url_container"},
            new int[] {6},
            new int[] {com.cyvonia.organizer.R.layout.auth_url_container});
        // These views carry no binding expression, so they are located by id. The number is each
        // view's index in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvonia.organizer.R.id.resendTokenLink, 7);
        sViewsWithIds.put(com.cyvonia.organizer.R.id.newPasswordLayout, 8);
        sViewsWithIds.put(com.cyvonia.organizer.R.id.confirmPasswordLayout, 9);
        // Index 10 is passed on as confirmButton, the view every branch of onClick clicks.
        sViewsWithIds.put(com.cyvonia.organizer.R.id.btnResetPassword, 10);
        sViewsWithIds.put(com.cyvonia.organizer.R.id.loginLink, 11);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * The root and the inner layout have no field in the base class, so they are kept here only so
     * their tags can be cleared after mapping.
     */
    private final android.widget.LinearLayout linearLayout;
    // listeners
    private androidx.databinding.InverseBindingListener confirmPasswordListener = new com.cyvonia.organizer.binding.ResetPasswordByTokenFragmentConfirmPasswordListener(this);
    /**
     * Each listener holds this binding and writes its field's text into token. setTextWatcher
     * attaches them in executeBindings under bit 0x8.
     */
    private androidx.databinding.InverseBindingListener passwordListener = new com.cyvonia.organizer.binding.ResetPasswordByTokenFragmentPasswordListener(this);
    private androidx.databinding.InverseBindingListener tokenListener = new com.cyvonia.organizer.binding.ResetPasswordByTokenFragmentTokenListener(this);
    // click actions, each reported to onClick with its own source id
    private final Runnable tokenAction;
    private final Runnable confirmPasswordAction;
    private final Runnable passwordAction;
    private final Runnable submitAction;

    /**
     * mapBindings walks the inflated view tree into a 12-slot array using sIncludes and
     * sViewsWithIds. The private constructor below casts those slots into fields.
     */
    public ResetPasswordByTokenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ResetPasswordByTokenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: index 0 is the included AuthUrlContainerBinding, reported
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (AuthUrlContainerBinding) bindings[6]
            );
        // Clearing the tags drops the layout markers that mapBindings used to locate these views.
        this.confirmPasswordField.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.newPasswordField.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.tokenField.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        confirmPasswordAction = new ButtonClickListener(this, 3);
        tokenAction = new ButtonClickListener(this, 1);
        submitAction = new ButtonClickListener(this, 4);
        passwordAction = new ButtonClickListener(this, 2);
        // Runs last, after every field and action exists, so the first pass sees bit 0x8 and
        // installs everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both the 0xa value mask and the 0x8 setup mask. The next pass
                // therefore refills the fields and reinstalls every listener and action.
                mDirtyFlags = 0x8L;
        }
        // The included form keeps its own flags and must be invalidated separately.
        includedForm.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested form counts as pending here, since executeBindings also binds
        // that form.
        if (includedForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setToken(com.cyvonia.organizer.data.auth.model.SubmitToken Token) {
        // The field is assigned before the flag is set, so any pass that sees bit 0x2 also reads
        // the new token.
        this.token = Token;
        synchronized(this) {
            // Bit 0x2 refreshes the field text only. Watchers, editor actions and the click
            // handler stay installed.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the token variable changed.
        notifyPropertyChanged(BR.token);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only the included form is observed. Any other local field id reports no change.
            case 0 :
                return onAuthUrlChanged((AuthUrlContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAuthUrlChanged(AuthUrlContainerBinding AuthUrl, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1. That bit is in neither executeBindings mask, so the
            // text fields are left alone and the change only counts as pending work.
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
        // The flags are read and cleared under the lock, so a change made during this pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // token
        com.cyvonia.organizer.data.auth.model.SubmitToken token = this.token;
        // token.token
        java.lang.String tokenToken = null;
        // token.confirmPassword
        java.lang.String tokenConfirmPassword = null;
        // token.password
        java.lang.String tokenPassword = null;

        // Mask 0xa covers bit 0x2 from setToken and bit 0x8 from invalidateAll, so the token is
        // read on either one.
        if ((dirtyFlags & 0xaL) != 0) {



                // With no token bound, all three fields are set to null and so cleared.
                if (token != null) {
                    // read token.token
                    tokenToken = token.getToken();
                    // read token.confirmPassword
                    tokenConfirmPassword = token.getConfirmPassword();
                    // read token.password
                    tokenPassword = token.getPassword();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                        dirtyFlags |= 0x10L;
            }
        }
        // For example, setToken after the first bind leaves the flags at 0x2. 0x2 & 0xa is 2, so
        // the texts are rewritten. 0x2 & 0x8 is 0, so the setup block below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordField, tokenConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordField, tokenPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenField, tokenToken);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // bindAction receives the field and its ButtonClickListener. When that Runnable runs,
            // onClick gets id 3.
            BindingAdapters.bindAction(this.confirmPasswordField, confirmPasswordAction);
            // The before, on and after callback slots are null and only the inverse listener is
            // set. Each text change therefore calls confirmPasswordListener, which stores the text
            // in token.confirmPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, confirmPasswordListener);
            b.a.a.a.a.a.a_2.a(this.confirmPasswordField, 6, null, false);
            BindingAdapters.bindAction(this.newPasswordField, passwordAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordField, null, null, null, passwordListener);
            b.a.a.a.a.a.a_2.a(this.newPasswordField, 6, null, false);
            BindingAdapters.bindAction(this.tokenField, tokenAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tokenField, null, null, null, tokenListener);
            // the auth URL container is always hidden here
            this.includedForm.getRoot().setVisibility(android.view.View.GONE);
            // The nested form's click handler is submitAction, with id 4, so its click also lands
            // on confirmButton.
            this.includedForm.setClickHandler(submitAction);
        }

        // The included form binds after its visibility and click handler have been set above.
        executeBindingsOn(this.includedForm);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // callbacks
        switch(sourceId) {
            // Every source ends up as a click on confirmButton, whether it comes from an editor
            // action or from the included form's click handler. Nothing happens while
            // confirmButton is null.
            case 4: {
                // verify that the supplied callback isn't null.
                if (this.confirmButton != null) {
                    // performClick runs whatever click listener confirmButton has, so the actual
                    // submit behaviour sits with that listener.
                    this.confirmButton.performClick();
                }
                break;
            }
            case 1: {
                // verify that the supplied callback isn't null.
                if (this.confirmButton != null) {
                    this.confirmButton.performClick();
                }
                break;
            }
            case 3: {
                // verify that the supplied callback isn't null.
                if (this.confirmButton != null) {
                    this.confirmButton.performClick();
                }
                break;
            }
            case 2: {
                // verify that the supplied callback isn't null.
                if (this.confirmButton != null) {
                    this.confirmButton.performClick();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.token is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.token == variableId) {
            setToken((com.cyvonia.organizer.data.auth.model.SubmitToken) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
