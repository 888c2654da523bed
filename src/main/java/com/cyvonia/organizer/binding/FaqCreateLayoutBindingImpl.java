/*
 * Drives the FAQ create screen by passing its faq down to the included form binding and then
 * running that form's bindings in the same pass. setFaq and invalidateAll set dirty bits under the
 * lock and request a rebind. executeBindings copies and clears those bits and pushes the faq only
 * when bit 2 or bit 4 is set. Changes reported by the form arrive through onFieldChange as bit 1,
 * which causes a pass that only runs the form's pending work.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.faq.Faq;

/**
 * Binds a Faq into the included faq_create_form. Dirty bits: 1 means the form changed, 2 means a
 * new faq was set, 4 means everything was invalidated.
 */
public class FaqCreateLayoutBindingImpl extends FaqCreateLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout rootLayout;
    private final NestedScrollView scrollView;

    /**
     * Starts with every bit set, so the first executeBindings pass pushes all values.
     */
    private long dirtyFlags = -1L;

    static {
        // Five view slots: 0 is the root and 1 the scroll view, which holds the include at slot 2.
        // Submit and the progress bar are found by id at slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1, the scroll view; its layout is faq_create_form, and the
        // resulting binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"faq_create_form"},
            new int[] {2},
            new int[] { R.layout.faq_create_form });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public FaqCreateLayoutBindingImpl(DataBindingComponent bindingComp,
                            View root) {
        // mapBindings fills five slots: 0 to 2 from tags and includes, and 3 and 4 from the ids
        // registered above.
        this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFaq(Faq faq) {
        this.faq = faq;
        // The flag is updated under the same lock that executeBindings uses to copy and clear it.
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.faq);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsTemp;
        synchronized (this) {
            // Copy and clear in one locked step. A change that arrives during binding sets its bit
            // again and causes another pass instead of being lost.
            dirtyFlagsTemp = dirtyFlags;
            dirtyFlags = 0;
        }
        Faq faqLocal = this.faq;

        // Mask 6 is bits 2 and 4. The faq reaches the form only when it was set or all was
        // invalidated. A form-only change (bit 1) does not push it again.
        if ((dirtyFlagsTemp & 6) != 0) {
            // Example: setFaq sets the flags to 2, and 2 & 6 is nonzero, so the form receives the
            // faq. The form's own setFaq then sets its 0x1 bit, and executeBindingsOn below pushes
            // the question and answer text in this same pass.
            faqForm.setFaq(faqLocal);
        }
        // Runs the form's own pending bindings in the same pass, whatever the flags are.
        ViewDataBinding.executeBindingsOn(faqForm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the form counts as pending here as well, since that work is
        // carried out by this binding's pass.
        if (faqForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The form keeps its own flags, so it must be invalidated separately.
        faqForm.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and does not trigger a
                // rebind.
                return onChangeFaqForm((FaqCreateFormBinding) object, fieldId);
        }
        return false;
    }

    private FaqCreateLayoutBindingImpl(DataBindingComponent bindingComp,
                             View root, Object[] bindings) {
        // One local field: the included form, observed as field 0 in onFieldChange.
        super(bindingComp, root, 1,
            (FaqCreateFormBinding) bindings[2],
            (ProgressBar) bindings[4],
            (Button) bindings[3]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Because invalidateAll also invalidates the form, the first pass both pushes the faq and
        // attaches the form's watchers.
        invalidateAll();
    }

    // A change of any property of the included form marks it dirty
    private boolean onChangeFaqForm(FaqCreateFormBinding FaqForm, int fieldId) {
        // Only fieldId 0 sets bit 1. Any other id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 1 falls outside mask 6, so the pass that follows only runs
                    // executeBindingsOn(faqForm) and does not call setFaq on the form again.
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.faq, leaving the faq unchanged.
        if (com.cyvonia.organizer.BR.faq == variableId) {
            setFaq((com.cyvonia.organizer.data.faq.Faq) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
