/*
 * Implements the sign-up binding. It maps the inflated layout into view slots, pushes the User's
 * first name, last name, email and password into four text inputs, and copies edits back through
 * four inverse listeners. setUser, invalidateAll and onFieldChange only set dirty bits under the
 * object lock, and setUser and invalidateAll also request a rebind. executeBindings later
 * snapshots and clears those bits, then chooses which branches to run. Two ButtonClickListener
 * instances, built with ids 1 and 2, route clicks back into onClick, which clicks btnSignUp.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.user.User;
import com.cyvonia.organizer.generated.callback.ButtonClickListener;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a User to the sign-up form and forwards clicks from two sources to btnSignUp. Dirty bits:
 * 0x1 means the included form changed, 0x2 a new user and 0x8 a full invalidate. User text is
 * rebound under mask 0xa; listeners and one-time view setup run only under 0x8.
 */
public class SignUpFragmentBindingImpl extends SignUpFragmentBinding implements ButtonClickListener.ButtonClickCallback {

    /**
     * Built once in the static block and shared by every instance; it tells mapBindings which slot
     * receives the included layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; each lands in one of slots 9 to 14 of
     * the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Package-private so the inverse listeners can read the current text; lastNameInput and
     * emailInput are reached the same way.
     */
    final TextInputEditText firstNameInput;
    final TextInputEditText lastNameInput;
    final TextInputEditText emailInput;
    /**
     * ButtonClickListener created with this binding and id 1, then handed to
     * BindingAdapters.bindAction together with confirmPasswordInput; onClick treats id 1 as a
     * btnSignUp click.
     */
    private final Runnable mboundView141;
    /**
     * Created with id 2 and set as the included form's click handler; onClick treats id 2 the same
     * as id 1.
     */
    private final Runnable mboundView142;
    /**
     * Each of these four is created in the constructor and attached to exactly one text watcher in
     * the setup branch. They are never replaced afterwards.
     */
    private InverseBindingListener firstNameListener;
    private InverseBindingListener lastNameListener;
    private InverseBindingListener emailListener;
    private InverseBindingListener passwordListener;
    /**
     * -1 sets every bit, so the first pass runs both the setup branch and the user branch.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 1, the LinearLayout, includes auth_url_container as slot 8, and the constructor
        // casts that slot to AuthUrlContainerBinding. 15 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
                , new String[]{"auth_url_container"}
                , new int[]{8}
                , new int[]{R.layout.auth_url_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_layout, 9);
        sViewsWithIds.put(R.id.passwordLayout, 10);
        sViewsWithIds.put(R.id.confirmPasswordLayout, 11);
        sViewsWithIds.put(R.id.termsOfUse, 12);
        sViewsWithIds.put(R.id.privacyPolicy, 13);
        sViewsWithIds.put(R.id.btnSignUp, 14);
    }

    public SignUpFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 15-slot array, and the private constructor casts
        // each slot by position, so the slot numbers here, in the static block and in those casts
        // must agree.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setUser that arrives
        // during this pass sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read once into a local, so one pass never mixes fields from two different
        // users.
        User user = this.user;
        String userPassword = null;
        String userLastName = null;
        String userEmail = null;
        String userFirstName = null;

        // Example: after setUser alone the flags are 0x2, and 0x2 & 0xa is nonzero, so the four
        // strings are read. After an included-form change alone the flags are 0x1, so this is
        // skipped and the strings stay null without being used.
        if ((dirtyFlags & 0xaL) != 0) {

            if (user != null) {
                // read user.password
                userPassword = user.getPassword();
                // read user.email
                userEmail = user.getEmail();
                // read user.firstName
                userFirstName = user.getFirstName();
                // read user.lastName
                userLastName = user.getLastName();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= 0x10L;
            }
        }

        // Runs only on a full invalidate, so watchers and click handlers are attached once rather
        // than on every setUser.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindAction(this.confirmPasswordInput, this.mboundView141);
            b.a.a.a.a.a.a_2.a(this.confirmPasswordInput, 6, null, false);
            // Each watcher gets only the inverse listener, which copies edits back into the user;
            // the before, on and after callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput
                    , null
                    , null
                    , null
                    , this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput
                    , null
                    , null
                    , null
                    , this.lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput
                    , null
                    , null
                    , null
                    , this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput
                    , null
                    , null
                    , null
                    , this.passwordListener);
            b.a.a.a.a.a.a_2.a(this.passwordInput, 6, null, false);
            // The included form's root is hidden again on every full invalidate.
            this.formBinding.getRoot().setVisibility(View.GONE);
            // Clicks in the included form arrive in onClick with source id 2.
            this.formBinding.setClickHandler(this.mboundView142);
        }

        // Text is pushed on a new user as well as on a full invalidate; a null user clears all
        // four fields.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, userFirstName);
            TextViewBindingAdapter.setText(this.lastNameInput, userLastName);
            TextViewBindingAdapter.setText(this.emailInput, userEmail);
            TextViewBindingAdapter.setText(this.passwordInput, userPassword);
        }
        // Runs the included binding's pending work after this binding's own, so both finish in the
        // same pass.
        executeBindingsOn(this.formBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts; it is checked outside this lock.
        if (formBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1 or 0x2. That costs nothing,
            // because 0x8 alone falls in both the setup mask and the 0xa text mask.
            mDirtyFlags = 0x8L;
        }
        // Cascades the invalidate so the included form is rebound along with this one.
        this.formBinding.invalidateAll();
        // Requests a single pass; the bits set above decide what that pass does.
        requestRebind();
    }

    /**
     * Slot layout: 0 is the root, 1 the LinearLayout, 2 to 6 the five text inputs, 7
     * avatarContainer, 8 the included form and 9 to 14 the id-mapped views.
     */
    private SignUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included form handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[14]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[9]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[10]
                , (TextView) bindings[13]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[12]
                , (AuthUrlContainerBinding) bindings[8]
        );
        // Inverse listeners are created before invalidateAll, so they are non-null when the setup
        // branch hands them to the views.
        this.firstNameListener = new SignUpFragmentFirstNameListener(this);
        this.lastNameListener = new SignUpFragmentLastNameListener(this);
        this.emailListener = new SignUpFragmentEmailListener(this);
        this.passwordListener = new SignUpFragmentPasswordListener(this);
        // Tags are cleared on the tag-mapped views once they are held in fields. The id-mapped
        // views in slots 9 to 14 are left alone.
        this.confirmPasswordInput.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstNameInput = (TextInputEditText) bindings[2];
        this.firstNameInput.setTag(null);
        this.lastNameInput = (TextInputEditText) bindings[3];
        this.lastNameInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[4];
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.avatarContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView141 = new ButtonClickListener(this, 1);
        this.mboundView142 = new ButtonClickListener(this, 2);
        // This comes last, after both click listeners and all four inverse listeners exist. It
        // replaces the initial -1 with 0x8, so the first pass runs the setup branch and the text
        // branch together.
        invalidateAll();
    }

    @Override
    public void setUser(User User) {
        // The field is assigned before the dirty bit, so the pass scheduled below reads the new
        // user.
        this.user = User;
        synchronized (this) {
            // Bit 0x2 falls under the 0xa mask, so only the text values are rebound, not the
            // listeners.
            mDirtyFlags |= 0x2;
        }
        // Observers of the user property are notified right away, while the text fields change
        // only when executeBindings runs.
        notifyPropertyChanged(com.cyvonia.organizer.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0: {
                return onAuthUrlContainerChanged((AuthUrlContainerBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onAuthUrlContainerChanged(AuthUrlContainerBinding AuthUrlContainer, int fieldId) {
        switch (fieldId) {
            // any property of the included layout
            case 0: {
                synchronized (this) {
                    // 0x1 matches neither the 0xa nor the 0x8 mask, so the next pass skips every
                    // branch and only runs the included form's bindings.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Both sources do the same thing: click btnSignUp if it is present. Unknown ids do
        // nothing.
        switch (sourceId) {
            case 1: {
                Button view = SignUpFragmentBindingImpl.this.btnSignUp;
                if (view != null) {
                    // performClick runs whatever click listener is set on btnSignUp, so both
                    // sources reuse that one handler.
                    view.performClick();
                }
                break;
            }
            case 2: {
                Button view = SignUpFragmentBindingImpl.this.btnSignUp;
                if (view != null) {
                    view.performClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.user. For that id, a non-null value that is not a User makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.user == variableId) {
            setUser((com.cyvonia.organizer.data.user.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
