/*
 * Implements the start-time field binding over an eight-slot view map and keeps one string value
 * in sync across a date picker, a time picker and a text input. setValue sets dirty bit 0x1,
 * setLabel sets 0x2, the checked listener sets 0x4, and invalidateAll sets 0x8. executeBindings
 * reads and clears these bits under the object lock and runs only the blocks whose mask matches.
 * Inverse listeners installed on the full pass send view edits back: date changes go through
 * setValue, and a checkbox toggle re-runs the visibility block.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Binds a date/time field that shows either date and time pickers or a plain text input, depending
 * on checkBox.
 */
public class StartsAtTimePickerBindingImpl extends com.cyvonia.organizer.binding.StartsAtTimePickerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 7 is the view with id starts_at_picker, passed to the superclass as the checkbox.
        // Slots 0–6 are tagged views.
        sViewsWithIds.put(R.id.starts_at_picker, 7);
    }

    /**
     * Kept only so its tag can be cleared at construction.
     */
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView labelText;
    private final android.widget.LinearLayout pickersLayout;
    /**
     * These inverse listeners push view edits back into the bound value. They are attached only in
     * the 0x8 pass of executeBindings.
     */
    private androidx.databinding.InverseBindingListener datePickerListener = new StartsAtTimePickerDateListener(this);
    private androidx.databinding.InverseBindingListener timePickerListener = new StartsAtTimePickerTimeListener(this);
    private androidx.databinding.InverseBindingListener inputTextListener = new StartsAtTimePickerTextListener(this);
    private androidx.databinding.InverseBindingListener checkedListener = new StartsAtTimePickerCheckedListener(this);
    /**
     * Package-visible, not private, so the listener classes can read the pickers' current values.
     */
    final com.cyvonia.organizer.ui.views.DatePicker datePicker;
    final com.cyvonia.organizer.ui.views.TimePicker timePicker;
    final com.google.android.material.textfield.TextInputEditText inputField;
    /**
     * All bits start set, so a binding is pending before invalidateAll runs.
     */
    long mDirtyFlags = -1L;
    private final com.google.android.material.textfield.TextInputLayout inputLayout;

    public StartsAtTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the views indexed by slot, and the private constructor casts them by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StartsAtTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[7]
        );
        // Clearing each tag after lookup frees the view's tag; the checkbox, found by id, keeps
        // its own.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.pickersLayout = (android.widget.LinearLayout) bindings[2];
        this.pickersLayout.setTag(null);
        this.datePicker = (com.cyvonia.organizer.ui.views.DatePicker) bindings[3];
        this.datePicker.setTag(null);
        this.timePicker = (com.cyvonia.organizer.ui.views.TimePicker) bindings[4];
        this.timePicker.setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.inputLayout.setTag(null);
        this.inputField = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.inputField.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is included in masks 0x9, 0xa and 0xc. A full rebind therefore refreshes
            // value, label and visibility, and also attaches the listeners.
            mDirtyFlags = 0x8L;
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
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            // Bit 0x2 selects only the label block (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = this.value;
        java.lang.String label = this.label;
        int valueEmptyModelViewGONEViewVISIBLE = 0;
        int valueEmptyViewGONEViewVISIBLE = 0;
        boolean value1 = false;

        // The checkbox state is read directly, not observed. It is re-read only when bit 0x4 or
        // 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {


            // Example: after a checkbox toggle, dirtyFlags is 0x4, so isChecked is read here. true
            // gives pickersLayout VISIBLE and inputLayout GONE, and the 0x9 and 0xa blocks are
            // skipped.
            value1 = checkBox.isChecked();
            if ((dirtyFlags & 0xcL) != 0) {
                if (value1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // Checked shows the pickers and hides the text input; unchecked does the reverse, so
            // exactly one is visible.
            valueEmptyViewGONEViewVISIBLE = ((value1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            valueEmptyModelViewGONEViewVISIBLE = ((value1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
                // The label serves both as the caption and as the input hint.
                this.inputField.setHint(label);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.pickersLayout.setVisibility(valueEmptyModelViewGONEViewVISIBLE);
                this.inputLayout.setVisibility(valueEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // One string feeds the date picker, the time picker and the text field, so all
                // three hold the same value whichever is visible.
                this.datePicker.setValue(value);
                this.timePicker.setValue(value);

                // Example: setValue(x) sets bit 0x1, which passes only the 0x9 test, so all three
                // views receive x while the label and visibility stay as they are.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, value);
        }
        // Listeners are attached only on a full rebind, not on each value or label change.
        if ((dirtyFlags & 0x8L) != 0) {



                // datePickerListener calls setValue with the picker's date, which sets 0x1 and
                // sends that date to the time picker and text field as well.
                BindingAdapters.setDateListener(this.datePicker, datePickerListener);
                BindingAdapters.setTimeListener(this.timePicker, timePickerListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputTextListener);
                b.a.a.a.a.a.a_2.a(this.inputField, true, null, false);
                // Only the inverse listener is given, so a toggle runs
                // StartsAtTimePickerCheckedListener, which sets bit 0x4 and re-runs the visibility
                // block.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }

    @Override
    public void setValue(String Value) {
        // The value is stored before the flag, so the pass the flag triggers reads the new value.
        this.value = Value;
        synchronized (this) {
            // Bit 0x1 selects only the value block (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.value);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than value and label return false and store nothing; a non-String argument
        // fails the cast.
        if (com.cyvonia.organizer.BR.value == variableId) {
            setValue((String) variable);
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
