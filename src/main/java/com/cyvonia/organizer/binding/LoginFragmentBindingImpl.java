/*
 * Fills a ten-slot array from the layout through mapBindings, casts the slots into the parent's
 * fields and its own, creates two click runnables and schedules a first full pass. mDirtyFlags is
 * shared under the object's lock: setLogin sets 0x4, invalidateAll sets 0x8, a change on the
 * included auth form sets 0x1, and executeBindings takes and clears them. A login change only
 * re-pushes the field text, while a full invalidation also installs the watchers and actions and
 * hides the auth form. The included authForm is invalidated, checked for pending work and executed
 * alongside this binding.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.auth.model.Login;
import com.cyvonia.organizer.generated.callback.ButtonClickListener;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the login layout to a Login model. Email and password text flow from the model into the
 * fields, and edits flow back through the two watchers. Button callbacks are routed through
 * onClick.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements ButtonClickListener.ButtonClickCallback {

    /**
     * Ten binding slots, matching the count given to mapBindings. Slot 1 holds the included
     * auth_url_container layout, stored at index 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                1,
                new String[]{"auth_url_container"},
                new int[]{5},
                new int[]{R.layout.auth_url_container});
        // These views are found by id and placed at fixed indexes. The private constructor casts
        // by those same indexes, so they must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_layout, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.forgotPasswordLink, 9);
    }

    // variables
    private InverseBindingListener emailListener = new LoginFragmentEmailListener(this);
    /**
     * Both watchers are built once here with this binding; executeBindings installs them only on a
     * full invalidation, so they stay attached across later login changes.
     */
    private InverseBindingListener passwordListener = new LoginFragmentPasswordListener(this);
    /**
     * All bits start set so the first executeBindings runs every branch.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout mboundView0;
    private final LinearLayout mboundView1;
    final TextInputEditText passwordInput;
    // listeners
    private final Runnable onLoginClick;
    private final Runnable onForgotPasswordClick;

    public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns ten objects; the private constructor below relies on the id
        // placements in sViewsWithIds and on the include at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A change made during the pass then sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so both getters use the same Login even if setLogin runs in the
        // meantime.
        final Login Login = login;
        String LoginPassword = null;
        String LoginEmail = null;

        // Bit 0x8 is the full-invalidate bit set by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            dirtyFlags |= 0x10L;
        }

        // Mask 0xc covers 0x4 (set by setLogin) and 0x8 (set by invalidateAll). Either one means
        // the model text must be pushed into the fields.
        boolean Login2 = (dirtyFlags & 0xcL) != 0;
        if (Login2) {

            // With a null Login both fields are set to null text.
            if (Login != null) {
                // read Login.password
                LoginPassword = Login.getPassword();
                // read Login.email
                LoginEmail = Login.getEmail();
            }
        }
        if (Login2) {
            // Worked case: setLogin sets 0x4, so 0x4 & 0xc is non-zero and both fields are
            // rewritten, while the 0x8 block below is skipped and the watchers are not added
            // again.
            TextViewBindingAdapter.setText(this.emailInput, LoginEmail);
            TextViewBindingAdapter.setText(this.passwordInput, LoginPassword);
        }
        // Text watchers and one-time view setup run only on a full invalidation, not on every
        // Login change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Passing null for the before, on and after callbacks leaves the inverse listener as
            // the only watcher that reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            b.a.a.a.a.a.b_2.a(this.emailInput, "email", null, false);
            // The login runnable goes to the password field and the forgot-password runnable to
            // the included form; these are the runnables created with ids 1 and 2.
            BindingAdapters.bindAction(this.passwordInput, onLoginClick);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            b.a.a.a.a.a.a_2.a(passwordInput, 6, null, false);
            // The included form's root is hidden again on each full invalidation, so invalidateAll
            // also resets any visibility change made elsewhere.
            authForm.getRoot().setVisibility(View.GONE);
            authForm.setClickHandler(onForgotPasswordClick);
        }
        // The included form's pending bindings run after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(authForm);
    }

    /**
     * Counts as pending if this binding or the included form still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8. That also makes mask 0xc non-zero, so both branches in
            // executeBindings run.
            mDirtyFlags = 8L;
        }
        // The included form is invalidated too, so its own bindings refresh in the pass that
        // requestRebind schedules.
        authForm.invalidateAll();
        requestRebind();
    }

    /**
     * These array indexes must match sViewsWithIds and the include slot, or the casts fail.
     */
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included form, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[8]
                , (AppCompatAutoCompleteTextView) bindings[2]
                , (TextInputLayout) bindings[6]
                , (AppCompatButton) bindings[9]
                , (TextInputLayout) bindings[7]
                , (FrameLayout) bindings[4]
                , (AuthUrlContainerBinding) bindings[5]
        );
        // emailInput and progressContainer are parent fields set by the super call, so their tags
        // are cleared here after it.
        this.emailInput.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[3];
        this.passwordInput.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        // listeners
        onLoginClick = new ButtonClickListener(this, 1);
        onForgotPasswordClick = new ButtonClickListener(this, 2);
        // invalidate all to make sure the latest values
        // in the views are updated in the ViewDataBinding object
        invalidateAll();
    }

    @Override
    public void setLogin(Login Login) {
        // Only bit 0x4 is added, so the next pass rewrites the field text without reinstalling the
        // watchers.
        this.login = Login;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included form; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onAuthUrlChanged((AuthUrlContainerBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 from the included form marks bit 0x1. Other field ids are reported as unhandled.
     */
    private boolean onAuthUrlChanged(AuthUrlContainerBinding AuthForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int viewId) {
        // Id 1 clicks loginButton and id 2 the forgot-password link; each does nothing while null.
        switch (viewId) {
            // Forwarding through performClick means the button's own click listener does the work,
            // and nothing happens while the button has no listener.
            case 1:
                if (loginButton != null) {
                    loginButton.performClick();
                }
                break;
            case 2:
                if (forgotPasswordLink != null) {
                    forgotPasswordLink.performClick();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than BR.login return false, and a non-Login value throws ClassCastException.
        if (BR.login == variableId) {
            setLogin((Login) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
