/*
 * Holds the views of the event form's ticketing and privacy step as public final fields set once
 * in the constructor, plus a protected event that subclasses assign in setEvent. The
 * ViewDataBinding constructor runs before any field is stored.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for an Event form with a radio group, one text input and a checkbox.
 */
public abstract class EventDetailsStepTwoBinding extends ViewDataBinding {

    public final RadioGroup listingPrivacyGroup;
    public final RadioButton privatePrivacy;
    public final RadioButton secondRadioButton;
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;
    public final CheckBox checkBox;
    /**
     * Null until setEvent runs; subclass callbacks read it directly and must check for null.
     */
    protected Event event;

    /**
     * Views are positional: callers pass them in this order.
     */
    protected EventDetailsStepTwoBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup listingPrivacyGroup, RadioButton privatePrivacy, RadioButton secondRadioButton, TextInputEditText textInput, TextInputLayout textInputLayout, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.listingPrivacyGroup = listingPrivacyGroup;
        this.privatePrivacy = privatePrivacy;
        this.secondRadioButton = secondRadioButton;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
        this.checkBox = checkBox;
    }

    /**
     * Implementations store the event and schedule a rebind; the subclass also reaches it through
     * setVariable.
     */
    public abstract void setEvent(Event event);
}
