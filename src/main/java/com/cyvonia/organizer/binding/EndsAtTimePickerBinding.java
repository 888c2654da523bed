/*
 * Abstract base for the end-time picker binding: it stores the check box and the text and label
 * values. setText and setLabel are left to the concrete binding, which must update these fields
 * and request a rebind.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes its checkBox; getText returns only what the text field currently
 * holds.
 */
public abstract class EndsAtTimePickerBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    protected String text;
    protected String label;

    protected EndsAtTimePickerBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    public String getText() {
        return text;
    }
    public abstract void setText(String text);

    public abstract void setLabel(String label);
}
