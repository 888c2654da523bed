/*
 * Declares the base binding for a start-time field whose state is a string value and a label, with
 * the checkbox as the only exposed view. Subclasses implement setValue and setLabel, which store
 * into the protected fields.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a checkbox field with a bound label and value. getValue() returns whatever the subclass
 * setter last stored, or null before any.
 */
public abstract class StartsAtTimePickerBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    protected String value;
    protected String label;

    protected StartsAtTimePickerBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;

    }

    public abstract void setValue(String value);
    public String getValue(){
        return value;
    }

    public abstract void setLabel(String label);

}
