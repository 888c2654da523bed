/*
 * Concrete binding for the end-time picker. Setters and the four inverse listeners mark bits in
 * dirtyFlags and request a rebind; executeBindings snapshots and clears the bits, then updates
 * only the views whose masks match. The pickers and the text field all write back through setText,
 * so whichever input the user edits becomes the shared text value. Listeners read and write
 * dirtyFlags and the input fields directly, which is why those members are package-private.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.cyvonia.organizer.ui.views.DatePicker;
import com.cyvonia.organizer.ui.views.TimePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds an end-time field that switches between date and time pickers and a free-text input,
 * depending on the check box. Two-way listeners write user edits back into text.
 */
public class EndsAtTimePickerBindingImpl extends EndsAtTimePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The check box at slot 7 is handed to the base class. Slots 0–6 are the tagged views
        // captured below.
        sViewsWithIds.put(R.id.ends_at_picker, 7);
    }

    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final LinearLayout endsAtContainer;
    /**
     * Package-private, along with timePicker and inputEditText, so the inverse listeners in this
     * package can read their values.
     */
    final DatePicker datePicker;
    final TimePicker timePicker;
    private final TextInputLayout inputLayout;
    final TextInputEditText inputEditText;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = new EndsAtTimePickerCheckedListener(this);
    private InverseBindingListener dateListener = new EndsAtTimePickerDateListener(this);
    private InverseBindingListener timeListener = new EndsAtTimePickerTimeListener(this);
    private InverseBindingListener textListener = new EndsAtTimePickerTextListener(this);

    /**
     * Bits: 0x1 text, 0x2 label, 0x8 full invalidation. 0x10–0x80 are set only on the local copy
     * in executeBindings, to record the check box branch.
     */
    long dirtyFlags = -1L;

    public EndsAtTimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eight slots: seven tagged views at 0 to 6 and the check box at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // 0x2 is the label bit, tested by the 0xa mask below.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock is released; a setter running during this pass sets
        // its bit again and causes another pass.
        String text = this.text;
        String label = this.label;
        // These defaults only matter when the 0xc block is skipped, and then the visibility block
        // is skipped too.
        boolean checkBoxChecked = false;
        int endsAtContainerVisibility = 0;
        int inputLayoutVisibility = 0;

        // 0xc is the check box bit 0x4 plus full invalidation 0x8. For example, after a toggle the
        // flags are 0x4, so only this block and the visibility update run, while the 0x9 and 0xa
        // blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility follows the check box's live state rather than a bound variable, so it
            // reflects the user's last toggle.
            checkBoxChecked = this.checkBox.isChecked();

            if ((dirtyFlags & 0xcL) != 0) {
                if (checkBoxChecked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Checked shows the pickers and hides the text field, unchecked the reverse
            endsAtContainerVisibility = checkBoxChecked ? 0 : 8;
            // 0 is View.VISIBLE and 8 is View.GONE.
            inputLayoutVisibility = checkBoxChecked ? 8 : 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.endsAtContainer.setVisibility(endsAtContainerVisibility);
            this.inputLayout.setVisibility(inputLayoutVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation, which the constructor triggers, so listeners
            // are not reinstalled on every text or label change.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            BindingAdapters.setDateListener(this.datePicker, this.dateListener);
            BindingAdapters.setTimeListener(this.timePicker, this.timeListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.textListener);
            b.a.a.a.a.a.a_2.a(this.inputEditText, true, null, false);
        }
        // 0x9 is text (0x1) or full invalidation (0x8). For example, setText gives 0x1, so the
        // three inputs get the new value while visibility and listeners stay untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            // All three views get the same string whichever is visible, so toggling the check box
            // shows the current value in either mode.
            this.datePicker.setValue(text);
            this.timePicker.setValue(text);
            TextViewBindingAdapter.setText(this.inputEditText, text);
        }
        // 0xa is label (0x2) or full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
            // The label serves both as the title and as the text field's hint.
            this.inputEditText.setHint(label);
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // 0x1 marks the text; notifyPropertyChanged uses BR.value, the same id that
            // setVariable maps to setText.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.value);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone reaches every block, because the masks 0xc, 0x8, 0x9 and 0xa all include
            // it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    private EndsAtTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved; the check box at slot 7 goes to the base class.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once it has been captured.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.endsAtContainer = (LinearLayout) bindings[2];
        this.endsAtContainer.setTag(null);
        this.datePicker = (DatePicker) bindings[3];
        this.datePicker.setTag(null);
        this.timePicker = (TimePicker) bindings[4];
        this.timePicker.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[5];
        this.inputLayout.setTag(null);
        this.inputEditText = (TextInputEditText) bindings[6];
        this.inputEditText.setTag(null);
        setRootTag(root);
        // Sets 0x8 in place of -1, so the first pass installs the listeners and pushes text, label
        // and visibility.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The text is exposed under the variable id value, not text.
        if (com.cyvonia.organizer.BR.value == variableId) {
            setText((String) variable);
        } else if (com.cyvonia.organizer.BR.label == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listeners in this package call requestRebind on their owner.
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
