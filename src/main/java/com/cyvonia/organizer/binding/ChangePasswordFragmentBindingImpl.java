/*
 * Keeps a change-password form and a ChangePassword model in step in both directions, and turns
 * every field action into a press of the submit button. setChangePassword and invalidateAll raise
 * bits in dirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, pushes the model's three strings into the inputs, and on a full rebind attaches
 * the text watchers whose listener classes write edits back into the model. The included form
 * binding is invalidated, checked for pending work and executed together with this binding, and
 * its click handler and each input's action reach onClick through ButtonClickListener.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.auth.model.ChangePassword;
import com.cyvonia.organizer.generated.callback.ButtonClickListener;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a ChangePassword model to the old, new and confirm password fields in both directions.
 * Each field's action and the included form's click action all press the submit button.
 */
public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding implements ButtonClickListener.ButtonClickCallback {

    /**
     * Slot 1 of the bindings array, and INCLUDES places the auth_url_container include inside it.
     * It is kept only so its tag can be cleared.
     */
    private final LinearLayout layoutContainer;
    /**
     * Created once per binding and handed to the inputs on each full rebind. Each listener keeps
     * this binding so it can read its input and whatever model is current at the moment of the
     * edit.
     */
    private InverseBindingListener newPasswordListener = new ChangePasswordFragmentNewPasswordListener(this);
    private InverseBindingListener confirmNewPasswordListener = new ChangePasswordFragmentConfirmNewPasswordListener(this);
    private InverseBindingListener oldPasswordListener = new ChangePasswordFragmentOldPasswordListener(this);
    /**
     * Dirty bits: 1 means the included form reported a change, 2 means the model was replaced, and
     * 8 means a full rebind with listener wiring. It starts with every bit set, and the
     * constructor's invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1L;

    // callbacks
    private final Runnable onClickCallback1;
    /**
     * Callback ids follow executeBindings: 1 serves the old-password input, 2 the new-password
     * input, 3 the confirm input and 4 the included form.
     */
    private final Runnable onClickCallback2;
    private final Runnable onClickCallback3;
    private final Runnable onClickCallback4;

    /**
     * Both tables are built once per class and passed to mapBindings by the public constructor,
     * which fills the 13 slots that the private constructor then casts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // 13 is the bindings array size. The included auth_url_container layout sits inside the
        // view at index 1, and its binding is stored at index 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[]{"auth_url_container"}, new int[]{6}, new int[]{R.layout.auth_url_container});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // These indexes must match the casts in the constructor, so 12 is cast to the submit
        // button and 7 to the app bar.
        SPARSE_VIEW_IDS.put(R.id.app_bar, 7);
        // Views found only by id take the slots after the tagged views and the include, so they
        // run from 7 to 12.
        SPARSE_VIEW_IDS.put(R.id.toolbar, 8);
        SPARSE_VIEW_IDS.put(R.id.oldPasswordLayout, 9);
        SPARSE_VIEW_IDS.put(R.id.newPasswordLayout, 10);
        SPARSE_VIEW_IDS.put(R.id.confirmNewPasswordLayout, 11);
        SPARSE_VIEW_IDS.put(R.id.btnChangePassword, 12);
    }

    /**
     * The casts rely on this slot layout: 0 is the coordinator root, 2, 3 and 4 are the old, new
     * and confirm inputs, 5 is the form frame and 6 is the included binding.
     */
    private ChangePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1 because local field 0 is the included form binding, which is
        // observed through onFieldChange.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[7], (AppCompatButton) bindings[12], (AppCompatAutoCompleteTextView) bindings[4], (TextInputLayout) bindings[11], (CoordinatorLayout) bindings[0], (AppCompatAutoCompleteTextView) bindings[3], (TextInputLayout) bindings[10], (AppCompatAutoCompleteTextView) bindings[2], (TextInputLayout) bindings[9], (FrameLayout) bindings[5], (Toolbar) bindings[8], (AuthUrlContainerBinding) bindings[6]);
        // Tags are cleared once mapBindings has read them, and setRootTag then marks the root view
        // with this binding.
        this.confirmNewPasswordInput.setTag((Object) null);
        this.coordinatorLayout.setTag((Object) null);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag((Object) null);
        this.newPasswordInput.setTag((Object) null);
        this.oldPasswordInput.setTag((Object) null);
        this.formFrame.setTag((Object) null);
        setRootTag(view);
        // Ids 1 to 4 come back to onClick, where every id does the same thing.
        this.onClickCallback4 = new ButtonClickListener(this, 4);
        this.onClickCallback2 = new ButtonClickListener(this, 2);
        this.onClickCallback3 = new ButtonClickListener(this, 3);
        this.onClickCallback1 = new ButtonClickListener(this, 1);
        // Called last because it also invalidates formBinding, which the super call has only just
        // assigned. It leaves dirtyFlags at 8, so the first pass both fills the fields and
        // attaches the watchers.
        invalidateAll();
    }

    public ChangePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, SPARSE_VIEW_IDS));
    }

    @Override
    public void setChangePassword(ChangePassword theChangePassword) {
        // The model is stored before bit 2 is raised, so a pass that sees the bit reads the new
        // model. The notify tells observers of this binding that the changePassword property
        // changed.
        this.changePassword = theChangePassword;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.changePassword);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String oldPassword;
        String newPassword;
        String confirmNewPassword;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called while this pass runs
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so all three getters in this pass use the same model even if setChangePassword
        // runs at the same time.
        ChangePassword theChangePassword = this.changePassword;
        // With neither bit 2 nor bit 8 set, or with no model, all three texts stay null. When a
        // pass is dirty but has no model, the fields are cleared.
        if ((dirtyFlags & 0xaL) == 0 || theChangePassword == null) {
            newPassword = null;
            oldPassword = null;
            confirmNewPassword = null;
        } else {
            confirmNewPassword = theChangePassword.getConfirmNewPassword();
            newPassword = theChangePassword.getNewPassword();
            oldPassword = theChangePassword.getOldPassword();
        }
        if (!((dirtyFlags & 8L) == 0 || (dirtyFlags & 8L) == 0)) {
            dirtyFlags |= 16;
        }
        // A new model or a full rebind pushes all three values together, so they never show text
        // from different models.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.confirmNewPasswordInput, confirmNewPassword);
            TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
            TextViewBindingAdapter.setText(this.oldPasswordInput, oldPassword);
        }
        // Watchers, click handlers and the included form's action are installed only on a full
        // rebind.
        if ((dirtyFlags & 8L) != 0) {
            // Each input gets its own callback id, though onClick treats them alike. The watcher
            // is given only the inverse listener, with the other three hooks null.
            BindingAdapters.bindAction(this.confirmNewPasswordInput, this.onClickCallback3);
            TextViewBindingAdapter.setTextWatcher(this.confirmNewPasswordInput, null, null, null, this.confirmNewPasswordListener);
            b.a.a.a.a.a.a_2.a(this.confirmNewPasswordInput, 6, null, false);
            BindingAdapters.bindAction(this.newPasswordInput, this.onClickCallback2);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.newPasswordListener);
            b.a.a.a.a.a.a_2.a(this.newPasswordInput, 6, null, false);
            BindingAdapters.bindAction(this.oldPasswordInput, this.onClickCallback1);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, this.oldPasswordListener);
            b.a.a.a.a.a.a_2.a(this.oldPasswordInput, 6, null, false);
            // 8 is View.GONE, so the included container is hidden on every full rebind.
            this.formBinding.getRoot().setVisibility(8);
            // The include's click handler is callback 4, so a click there also ends in
            // submitButton.performClick.
            this.formBinding.setClickHandler(this.onClickCallback4);
        }
        // The included binding is executed after this one on every pass, even when no flag here
        // was set.
        ViewDataBinding.executeBindingsOn(this.formBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock, and the include is asked
        // afterwards, outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts as pending for this binding as well.
        if (this.formBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so a pending 1 or 2 is replaced by 8. For example, flags 2
            // become 8, and since 8 still falls inside the 0xa mask the pass pushes the model text
            // as well as rewiring the inputs.
            this.dirtyFlags = 8;
        }
        // Invalidating this binding also invalidates the included form, so both rebind on the next
        // pass.
        this.formBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included form, is observed, and every other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        // The object is cast to AuthUrlContainerBinding because local field 0 is the included
        // form.
        return onIncludeChanged((AuthUrlContainerBinding) object, fieldId);
    }

    private boolean onIncludeChanged(AuthUrlContainerBinding changedInclude, int fieldId) {
        // Only field id 0 sets bit 1 and counts as handled, and other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 lies outside the 0xa and 8 masks, so the pass it triggers neither rewrites
                // text nor rewires the inputs. It only reaches executeBindingsOn for the include.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId) {
        Button button;
        // Ids 1 to 4 all run the submit button's own click handling through performClick, which is
        // skipped while submitButton is null. Any other id does nothing.
        switch (callbackId) {
            case 1:
                button = this.submitButton;
                if (button != null) {
                    button.performClick();
                    return;
                }
                return;
            case 2:
                button = this.submitButton;
                if (button != null) {
                    button.performClick();
                    return;
                }
                return;
            case 3:
                button = this.submitButton;
                if (button != null) {
                    button.performClick();
                    return;
                }
                return;
            case 4:
                button = this.submitButton;
                if (button != null) {
                    button.performClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.changePassword. A value of another type under that id fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.changePassword == variableId) {
            setChangePassword((com.cyvonia.organizer.data.auth.model.ChangePassword) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
