package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Concrete form binding. Besides the mapped views, it owns the root LinearLayout, six inverse
 * listeners and the dirtyFlags field declared after executeBindings.
 */
public class CopyrightCreateFormBindingImpl extends CopyrightCreateFormBinding {

    /**
     * Null because this form has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, before any constructor passes it to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener yearListener =
            new CopyrightCreateFormYearListener(this);
    /**
     * Like yearListener, each listener is created once and attached to its own input's text
     * watcher on every full rebind.
     */
    private InverseBindingListener holderListener =
            new CopyrightCreateFormHolderListener(this);
    private InverseBindingListener holderUrlListener =
            new CopyrightCreateFormHolderUrlListener(this);
    private InverseBindingListener licenceListener =
            new CopyrightCreateFormLicenceListener(this);
    private InverseBindingListener licenceUrlListener =
            new CopyrightCreateFormLicenceUrlListener(this);
    private InverseBindingListener logoUrlListener =
            new CopyrightCreateFormLogoUrlListener(this);

    static {
        // Only the three URL layouts are found by id. The root and the six inputs come from tagged
        // views.
        sViewsWithIds.put(R.id.copyright_holderUrl_layout, 7);
        sViewsWithIds.put(R.id.copyright_licenceUrl_layout, 8);
        sViewsWithIds.put(R.id.copyright_logoUrl_layout, 9);
    }

    public CopyrightCreateFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 is the root layout, 1 to 6 the inputs and 7
        // to 9 the layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 6 is yearInput while holderInput is slot 1, so the arguments below do not follow slot
     * order. Each cast must stay matched to its slot.
     */
    private CopyrightCreateFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[9]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
        );
        // Clearing the tags removes the binding markers the layout left on these views once they
        // have been mapped.
        this.yearInput.setTag(null);
        this.holderInput.setTag(null);
        this.holderUrlInput.setTag(null);
        this.licenceInput.setTag(null);
        this.licenceUrlInput.setTag(null);
        this.logoUrlInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind flag so that the first executeBindings call also attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces a pending 0x1 with 0x2, which still falls in the 0x3 mask, so
        // the text is pushed as well as the watchers attached.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set, including the initial -1, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCopyright(@Nullable Copyright Copyright) {
        this.copyright = Copyright;
        synchronized (this) {
            // The flag is ORed in so that a pending full rebind is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.copyright);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is tracked and no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter called while this pass
            // runs raises a new flag and so schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String copyrightYear = null;
        java.lang.String copyrightLicenceName = null;
        java.lang.String copyrightLicenceUrl = null;
        java.lang.String copyrightHolderUrl = null;
        java.lang.String copyrightLogoUrl = null;
        java.lang.String copyrightHolderName = null;
        // Read once so all six getters in this pass use the same object.
        Copyright copyright = this.copyright;

        if ((dirtyFlags & 0x3L) != 0) {
            if (copyright != null) {
                copyrightYear = copyright.getYear();
                copyrightLicenceName = copyright.getLicence();
                copyrightLicenceUrl = copyright.getLicenceUrl();
                copyrightHolderUrl = copyright.getHolderUrl();
                copyrightLogoUrl = copyright.getLogoUrl();
                copyrightHolderName = copyright.getHolder();
            }
        }
        // Runs for either bit, so the six inputs are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.yearInput, copyrightYear);
            TextViewBindingAdapter.setText(this.holderInput, copyrightHolderName);
            TextViewBindingAdapter.setText(this.holderUrlInput, copyrightHolderUrl);
            TextViewBindingAdapter.setText(this.licenceInput, copyrightLicenceName);
            TextViewBindingAdapter.setText(this.licenceUrlInput, copyrightLicenceUrl);
            TextViewBindingAdapter.setText(this.logoUrlInput, copyrightLogoUrl);
        }
        // A setCopyright alone raises only 0x1, so it updates the text but leaves the watchers as
        // they were attached.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.yearInput, null, null, null, yearListener);
            TextViewBindingAdapter.setTextWatcher(this.holderInput, null, null, null, holderListener);
            b.a.a.a.a.a.a_2.a(this.holderInput, true, null, false);
            TextViewBindingAdapter.setTextWatcher(this.holderUrlInput, null, null, null, holderUrlListener);
            TextViewBindingAdapter.setTextWatcher(this.licenceInput, null, null, null, licenceListener);
            b.a.a.a.a.a.a_2.a(this.licenceInput, true, null, false);
            TextViewBindingAdapter.setTextWatcher(this.licenceUrlInput, null, null, null, licenceUrlListener);
            TextViewBindingAdapter.setTextWatcher(this.logoUrlInput, null, null, null, logoUrlListener);
        }
    }
    // 0x1L: copyright changed, 0x2L: full rebind
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.copyright == variableId) {
            setCopyright((com.cyvonia.organizer.data.copyright.Copyright) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
