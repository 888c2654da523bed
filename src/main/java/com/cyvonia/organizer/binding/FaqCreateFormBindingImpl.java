/*
 * Binds a Faq to two text inputs in both directions. setFaq and invalidateAll only set dirty bits
 * and request a rebind, and executeBindings later copies and clears those bits under the lock. It
 * pushes the question and answer into the inputs, and on a full invalidate it also attaches the
 * inverse listeners. Those listeners then copy edits back through the shared faq field, so the
 * order of text first and watchers second matters on the first pass.
 */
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

import com.cyvonia.organizer.data.faq.Faq;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Two-way binding for a Faq's question and answer inputs. Dirty bits: 0x1 means the faq was set
 * and 0x2 means a full invalidate.
 */
public class FaqCreateFormBindingImpl extends com.cyvonia.organizer.binding.FaqCreateFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views. All three slots come from tagged views: 0 is the root, 1 the
     * question and 2 the answer.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These listeners write edited text back into the bound Faq.
     */
    private InverseBindingListener answerListener = new com.cyvonia.organizer.binding.FaqCreateFormAnswerListener(this);
    private InverseBindingListener questionListener = new com.cyvonia.organizer.binding.FaqCreateFormQuestionListener(this);
    /**
     * Every bit is set at first, so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public FaqCreateFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, with no includes and no views found by id, so every slot comes from a
        // tagged view in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FaqCreateFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, answer then question, which here means
        // slot 2 then slot 1. A local field count of 0 means nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[1]
        );
        this.answerInput.setTag(null);
        this.questionInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting 0x2 here ensures the first pass both fills the inputs and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFaq(@Nullable Faq Faq) {
        // The field is assigned before the rebind runs, so the listeners already write into the
        // new faq even before its text has been pushed into the inputs.
        this.faq = Faq;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.faq);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Faq faq = this.faq;
        String localizedName = null;
        String localizedDesc = null;
        // Both bits fall inside mask 0x3. For example, after setFaq alone the flags are 0x1, so
        // the text is refreshed but no watchers are attached again. With a null faq both strings
        // stay null, and those nulls are passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {


            if (faq != null) {
                localizedName = faq.getQuestion();
                localizedDesc = faq.getAnswer();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set before the watchers are attached, so on the first pass the initial
            // values are not written back into the Faq.
            TextViewBindingAdapter.setText(this.answerInput, localizedDesc);
            TextViewBindingAdapter.setText(this.questionInput, localizedName);
        }
        // Watchers are attached only on a full invalidate, not on every new Faq, so each input
        // receives them once per invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the last argument is given, so the inverse listener is the only callback added
            // to the input.
            TextViewBindingAdapter.setTextWatcher(this.answerInput, null, null, null, answerListener);
            b.a.a.a.a.a.a_2.a(this.answerInput, true, null, false);
            TextViewBindingAdapter.setTextWatcher(this.questionInput, null, null, null, questionListener);
            b.a.a.a.a.a.a_2.a(this.questionInput, true, null, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.faq is rejected with false, and the faq is left untouched.
        if (com.cyvonia.organizer.BR.faq == variableId) {
            setFaq((com.cyvonia.organizer.data.faq.Faq) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
