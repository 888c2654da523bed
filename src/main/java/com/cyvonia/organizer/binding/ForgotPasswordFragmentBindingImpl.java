/*
 * Binds a RequestToken to an email form. setToken marks 0x2, invalidateAll assigns 0x4 and
 * invalidates the included URL binding, and a whole-object change reported by that included
 * binding marks 0x1. executeBindings snapshots and clears the flags and writes token.email into
 * the field on 0x2 or 0x4. It attaches the text watcher and both click callbacks only on 0x4, and
 * always finishes with the included binding's own pass.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.cyvonia.organizer.data.auth.model.RequestToken;
import com.cyvonia.organizer.generated.callback.ButtonClickListener;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Login screen binding. It shows token.email and copies edits back through ForgotPasswordFragmentEmailListener. It
 * routes the email field's action and the URL field's action to the request token button.
 */
public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding implements ButtonClickListener.ButtonClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots. Slot 1 (loginContainer) includes the auth_url_container layout, whose
        // binding takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"auth_url_container"},
                new int[]{4}, new int[]{R.layout.auth_url_container});
        // Only the request-token button (slot 5) and the login link (slot 6) are found by id. The
        // constructor clears the tags on slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRequestToken, 5);
        sViewsWithIds.put(R.id.loginLink, 6);
    }
    private final CoordinatorLayout root;
    private final LinearLayout loginContainer;
    private final Runnable requestTokenCallback;
    private final Runnable loginLinkCallback;
    /**
     * One watcher instance serves the whole life of the binding and is attached only on a full
     * rebind.
     */
    private InverseBindingListener emailListener = new ForgotPasswordFragmentEmailListener(this);
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x4. Bit 0x1 is the
     * included binding, 0x2 the token and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ForgotPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[5]
                , (AppCompatAutoCompleteTextView) bindings[2]
                , (AppCompatButton) bindings[6]
                , (FrameLayout) bindings[3]
                , (AuthUrlContainerBinding) bindings[4]
        );
        this.emailInput.setTag(null);
        // Slot 0 is the coordinator root and slot 1 the container holding the include. Neither is
        // exposed by the base class.
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.loginContainer = (LinearLayout) bindings[1];
        this.loginContainer.setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Callback ids 2 and 1 select the matching branches in onClick.
        requestTokenCallback = new ButtonClickListener(this, 2);
        loginLinkCallback = new ButtonClickListener(this, 1);
        // Runs last, after both callbacks exist, because the first binding pass attaches them.
        invalidateAll();
    }


    @Override
    public void setToken(RequestToken token) {
        this.token = token;
        synchronized (this) {
            // Bit 0x2 alone rewrites the email text but does not reattach the watcher or the
            // callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.token);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RequestToken token = this.token;
        String tokenEmail = null;

        // A null token leaves the email null when it reaches setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (token != null) {
                // read token.email
                tokenEmail = token.getEmail();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, tokenEmail);
        }
        // The watcher, the action and the included handler are attached once, on a full rebind,
        // not on each email change.
        if ((dirtyFlags & 0x4L) != 0) {
            // The email field's action runs the callback with id 1, which onClick turns into a
            // click on the request-token button.
            BindingAdapters.bindAction(this.emailInput, loginLinkCallback);
            // The three plain text handlers are null, and only the inverse listener is passed.
            // Each text change therefore calls emailListener.onChange.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            b.a.a.a.a.a.b_2.a(this.emailInput, "email", null, false);
            // The included layout's click handler gets the callback with id 2, which also ends in
            // a request-token click.
            this.authUrlContainer.setClickHandler(requestTokenCallback);
        }
        // Runs the included binding on every pass, after its click handler may have been set
        // above.
        ViewDataBinding.executeBindingsOn(authUrlContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included binding count as pending here too.
        if (authUrlContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 is part of the 0x6 mask, so one full pass also covers a
            // pending token change.
            mDirtyFlags = 0x4L;
        }
        // A full rebind also rebinds the included layout.
        authUrlContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included URL binding.
                return onChangeAuthUrl((AuthUrlContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthUrl(AuthUrlContainerBinding AuthUrl, int fieldId) {
        // Marks 0x1 only for a whole-object change (fieldId 0). Returning true makes the runtime
        // queue a rebind, and that pass reaches the included binding through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // both callbacks trigger the request token button
    @Override
    public final void onClick(int callbackId) {
        // performClick runs the request-token button's own click listener, so both routes share
        // one action. A null button makes the callback do nothing.
        switch (callbackId) {
            case 2: {
                Button requestTokenButton = this.requestTokenButton;
                boolean requestTokenButtonJavaLangObjectNull = false;



                requestTokenButtonJavaLangObjectNull = (requestTokenButton) != (null);
                if (requestTokenButtonJavaLangObjectNull) {


                    requestTokenButton.performClick();
                }
                break;
            }
            case 1: {
                boolean requestTokenButtonJavaLangObjectNull = false;
                Button requestTokenButton = this.requestTokenButton;


                requestTokenButtonJavaLangObjectNull = (requestTokenButton) != (null);
                if (requestTokenButtonJavaLangObjectNull) {


                    requestTokenButton.performClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the token variable is accepted. Any other id returns false and changes nothing.
        if (com.cyvonia.organizer.BR.token == variableId) {
            setToken((com.cyvonia.organizer.data.auth.model.RequestToken) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
