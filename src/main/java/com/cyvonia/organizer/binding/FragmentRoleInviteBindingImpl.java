/*
 * Drives the role invite form from a RoleInvite model. setRoleInvite stores the model and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings later
 * reads and clears the bits, pushes the invite's email into the input, and on 0x2 also attaches
 * the listeners. Email edits come back through emailListener, the input's action clicks the submit
 * button through onClick, and spinner choices reach onItemSelected, which writes the role name
 * into the current invite.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.role.RoleInvite;
import com.cyvonia.organizer.generated.callback.ButtonClickListener;
import com.cyvonia.organizer.generated.callback.ItemSelectedListener;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a RoleInvite to the invite form. The email text flows both ways, and a spinner selection
 * writes the role name back into the invite.
 */
public class FragmentRoleInviteBindingImpl extends FragmentRoleInviteBinding implements ButtonClickListener.ButtonClickCallback, ItemSelectedListener.ItemSelectedCallback {

    /**
     * Root CoordinatorLayout from slot 0, which is kept only so its tag can be cleared.
     */
    private final CoordinatorLayout layoutContainer;
    /**
     * Both callbacks are created once in the constructor and reused by every full rebind, so
     * repeated 0x2 passes install the same listener objects.
     */
    private final AdapterViewBindingAdapter.OnItemSelected onItemSelectedCallback;
    private final Runnable onClickCallback;
    /**
     * Handed to setTextWatcher in executeBindings, which notifies it when the email text changes.
     */
    private InverseBindingListener emailListener = new FragmentRoleInviteEmailListener(this);
    /**
     * Dirty bits: 0x1 means the invite was replaced, and 0x2 means a full rebind that also
     * installs listeners. It starts with every bit set until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Each value is an index into the array returned by mapBindings. It must match the casts
        // in the constructor, so index 5 is cast to the submit button and index 4 to the email
        // layout.
        SPARSE_VIEW_IDS.put(R.id.email_layout, 4);
        SPARSE_VIEW_IDS.put(R.id.btnSubmit, 5);
    }

    public FragmentRoleInviteBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is the size of the bindings array, and indexes 0 to 5 are read by the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, EMPTY_INCLUDES, SPARSE_VIEW_IDS));
    }

    /**
     * A cast fails with ClassCastException if the view at a slot is not the cast type, so slot
     * numbers and view types must change together with the layout.
     */
    private FragmentRoleInviteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatAutoCompleteTextView) bindings[1]
                , (TextInputLayout) bindings[4]
                , (FrameLayout) bindings[3]
                , (AppCompatSpinner) bindings[2]
        );
        this.emailInput.setTag(null);
        this.layoutContainer = (CoordinatorLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.formFrame.setTag(null);
        this.roleSpinner.setTag(null);
        // Runs after the tag of the root in slot 0 was cleared above, so the binding stored on the
        // root is not wiped.
        setRootTag(view);
        // Ids 1 and 2 are handed back to onClick and onItemSelected, and neither handler looks at
        // the id.
        onClickCallback = new ButtonClickListener(this, 1);
        onItemSelectedCallback = new ItemSelectedListener(this, 2);
        // Placed after the callbacks are assigned, since the 0x2 pass it schedules hands them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, and it covers both the email text and the one-time listener
            // wiring in executeBindings.
            mDirtyFlags = 2;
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
        return false;
    }

    @Override
    public void setRoleInvite(RoleInvite roleInvite) {
        // A null invite is accepted, and the next pass then clears the email text.
        this.roleInvite = roleInvite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roleInvite);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String emailText = null;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a flag set during this pass starts a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both checks below see the same invite.
        RoleInvite roleInvite = this.roleInvite;

        // Mask 0x3 catches either a new invite or a full rebind. A null invite leaves emailText
        // null, which clears the field.
        if ((dirtyFlags & 0x3L) != 0) {
            if (roleInvite != null)
                emailText = roleInvite.getEmail();
        }

        // Example: after the first pass, setRoleInvite leaves the flags at 0x1. 0x1 & 0x3 is 1, so
        // the email is pushed, while 0x1 & 0x2 is 0, so the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // setText returns early when the text is unchanged and treats null like an empty
            // field, so echoing the user's own typing back does not reset the input.
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }

        // Click, text watcher and spinner listeners are attached only on a full rebind, not on
        // every invite change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindAction(this.emailInput, onClickCallback);
            // Typing in the email field notifies emailListener through this watcher. The before,
            // on and after callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            b.a.a.a.a.a.b_2.a(this.emailInput, "email", null, false);
            // The nothing-selected callback and the inverse listener are not wired, so clearing
            // the selection leaves the invite's role name as it was.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.roleSpinner, onItemSelectedCallback, null, null);

        }
    }

    @Override
    public final void onClick(int viewId) {
        // The email field's action forwards to the submit button, and does nothing while that
        // button is null.
        if (submitButton != null) {
            // performClick runs whatever click listener the button has, so the field's action and
            // a tap on the button run the same handler.
            submitButton.performClick();
        }
    }

    @Override
    public final void onItemSelected(int viewId, AdapterView parent, View view, int position, long id) {
        RoleInvite roleInvite = this.roleInvite;
        // Selections made before an invite is set are dropped. An item that is null leaves the
        // role name unchanged.
        boolean valid = (roleInvite != null);
        if(valid && parent != null) {
            parent.getItemAtPosition(position);

            if (parent.getItemAtPosition(position) != null) {
                parent.getItemAtPosition(position).toString();
                // Example: a spinner of strings holding Editor at the chosen position sets the
                // role name to Editor. A non-string item stores its toString().
                roleInvite.setRoleName(parent.getItemAtPosition(position).toString());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.roleInvite is accepted. Any other id returns false and ignores the value, and a
        // value of the wrong type for this id throws ClassCastException.
        if (BR.roleInvite == variableId) {
            setRoleInvite((RoleInvite) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
