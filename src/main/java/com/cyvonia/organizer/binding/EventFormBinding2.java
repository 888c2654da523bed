package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the event form. It exposes every input, checkbox, radio button, spinner and
 * layout of the form as a public final field, and holds the Event being edited.
 */
abstract public class EventFormBinding2 extends ViewDataBinding {

    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final CheckBox nameCheckBox;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final CheckBox descriptionCheckBox;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final TextInputEditText locationInput;
    @NonNull
    public final AppCompatSpinner timezoneSpinner;
    @NonNull
    public final TextView timezoneLabel;
    @NonNull
    public final RadioButton onlineRadioButton;
    @NonNull
    public final CheckBox onlineCheckBox;
    @NonNull
    public final CheckBox offlineCheckBox;
    @NonNull
    public final CheckBox hiddenCheckBox;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FrameLayout logoContainer;
    @NonNull
    public final TextInputEditText externalUrlInput;
    @NonNull
    public final TextInputLayout externalUrlLayout;
    @NonNull
    public final LinearLayout startsAtLayout;
    @NonNull
    public final LinearLayout endsAtLayout;
    @NonNull
    public final RadioGroup typeRadioGroup;
    @NonNull
    public final TextInputEditText startsAtInput;
    @NonNull
    public final TextInputEditText endsAtInput;
    @NonNull
    public final TextInputLayout endsAtInputLayout;
    @NonNull
    public final CheckBox sessionsSpeakersCheckBox;
    @NonNull
    public final TextInputEditText ticketUrlInput;
    @NonNull
    public final CheckBox hasOwnerInfoCheckBox;
    @NonNull
    public final TextInputEditText ownerNameInput;
    @NonNull
    public final CheckBox ownerCheckBox;
    @NonNull
    public final TextInputEditText ownerDescriptionInput;
    @NonNull
    public final CheckBox codeOfConductCheckBox;
    @NonNull
    public final TextInputEditText codeOfConductInput;
    @NonNull
    public final TextInputEditText chequeDetailsInput;
    @NonNull
    public final TextInputLayout chequeDetailsLayout;
    @NonNull
    public final AppCompatSpinner currencySpinner;
    @NonNull
    public final CardView paymentCard;
    @NonNull
    public final TextInputEditText paypalEmailInput;
    @NonNull
    public final TextInputLayout paypalEmailLayout;
    @NonNull
    public final CheckBox paypalCheckBox;
    @NonNull
    public final RadioButton chequeRadioButton;
    @NonNull
    public final RadioButton bankRadioButton;
    @NonNull
    public final RadioButton paypalRadioButton;
    @NonNull
    public final TextInputEditText bankDetailsInput;
    @NonNull
    public final RadioGroup paymentRadioGroup;
    @NonNull
    public final CheckBox bankCheckBox;
    @NonNull
    public final TextInputEditText onsiteDetailsInput;
    @NonNull
    public final TextInputLayout onsiteDetailsLayout;
    @NonNull
    public final CheckBox onsiteCheckBox;
    @NonNull
    public final AppCompatSpinner sessionSpinner;

    /**
     * May be null until an event is set; subclasses set it through setEvent.
     */
    @Nullable
    @Bindable
    protected Event event;

    /**
     * Arguments must follow the declared order exactly. Many share a type: TextInputEditText,
     * CheckBox, RadioButton, TextInputLayout, AppCompatSpinner, LinearLayout and RadioGroup.
     * Swapping two of the same type still compiles but wires the wrong view, with no error until
     * that view is used. Keep this list, the field declarations and any subclass's mapping in step
     * when adding or removing a form view.
     */
    protected EventFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText nameInput
            , CheckBox nameCheckBox
            , Button actionButton
            , TextInputEditText descriptionInput
            , CheckBox descriptionCheckBox
            , TextView descriptionLabel
            , TextInputEditText locationInput
            , AppCompatSpinner timezoneSpinner
            , TextView timezoneLabel
            , RadioButton onlineRadioButton
            , CheckBox onlineCheckBox
            , CheckBox offlineCheckBox
            , CheckBox hiddenCheckBox
            , ImageView logoImage
            , FrameLayout logoContainer
            , TextInputEditText externalUrlInput
            , TextInputLayout externalUrlLayout
            , LinearLayout startsAtLayout
            , LinearLayout endsAtLayout
            , RadioGroup typeRadioGroup
            , TextInputEditText startsAtInput
            , TextInputEditText endsAtInput
            , TextInputLayout endsAtInputLayout
            , CheckBox sessionsSpeakersCheckBox
            , TextInputEditText ticketUrlInput
            , CheckBox hasOwnerInfoCheckBox
            , TextInputEditText ownerNameInput
            , CheckBox ownerCheckBox
            , TextInputEditText ownerDescriptionInput
            , CheckBox codeOfConductCheckBox
            , TextInputEditText codeOfConductInput
            , TextInputEditText chequeDetailsInput
            , TextInputLayout chequeDetailsLayout
            , AppCompatSpinner currencySpinner
            , CardView paymentCard
            , TextInputEditText paypalEmailInput
            , TextInputLayout paypalEmailLayout
            , CheckBox paypalCheckBox
            , RadioButton chequeRadioButton
            , RadioButton bankRadioButton
            , RadioButton paypalRadioButton
            , TextInputEditText bankDetailsInput
            , RadioGroup paymentRadioGroup
            , CheckBox bankCheckBox
            , TextInputEditText onsiteDetailsInput
            , TextInputLayout onsiteDetailsLayout
            , CheckBox onsiteCheckBox
            , AppCompatSpinner sessionSpinner) {
        // The local field count comes from the subclass and must match the number of observables
        // it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.nameCheckBox = nameCheckBox;
        this.actionButton = actionButton;
        this.descriptionInput = descriptionInput;
        this.descriptionCheckBox = descriptionCheckBox;
        this.descriptionLabel = descriptionLabel;
        this.locationInput = locationInput;
        this.timezoneSpinner = timezoneSpinner;
        this.timezoneLabel = timezoneLabel;
        this.onlineRadioButton = onlineRadioButton;
        this.onlineCheckBox = onlineCheckBox;
        this.offlineCheckBox = offlineCheckBox;
        this.hiddenCheckBox = hiddenCheckBox;
        this.logoImage = logoImage;
        this.logoContainer = logoContainer;
        this.externalUrlInput = externalUrlInput;
        this.externalUrlLayout = externalUrlLayout;
        this.startsAtLayout = startsAtLayout;
        this.endsAtLayout = endsAtLayout;
        this.typeRadioGroup = typeRadioGroup;
        this.startsAtInput = startsAtInput;
        this.endsAtInput = endsAtInput;
        this.endsAtInputLayout = endsAtInputLayout;
        this.sessionsSpeakersCheckBox = sessionsSpeakersCheckBox;
        this.ticketUrlInput = ticketUrlInput;
        this.hasOwnerInfoCheckBox = hasOwnerInfoCheckBox;
        this.ownerNameInput = ownerNameInput;
        this.ownerCheckBox = ownerCheckBox;
        this.ownerDescriptionInput = ownerDescriptionInput;
        this.codeOfConductCheckBox = codeOfConductCheckBox;
        this.codeOfConductInput = codeOfConductInput;
        this.chequeDetailsInput = chequeDetailsInput;
        this.chequeDetailsLayout = chequeDetailsLayout;
        this.currencySpinner = currencySpinner;
        this.paymentCard = paymentCard;
        this.paypalEmailInput = paypalEmailInput;
        this.paypalEmailLayout = paypalEmailLayout;
        this.paypalCheckBox = paypalCheckBox;
        this.chequeRadioButton = chequeRadioButton;
        this.bankRadioButton = bankRadioButton;
        this.paypalRadioButton = paypalRadioButton;
        this.bankDetailsInput = bankDetailsInput;
        this.paymentRadioGroup = paymentRadioGroup;
        this.bankCheckBox = bankCheckBox;
        this.onsiteDetailsInput = onsiteDetailsInput;
        this.onsiteDetailsLayout = onsiteDetailsLayout;
        this.onsiteCheckBox = onsiteCheckBox;
        this.sessionSpinner = sessionSpinner;
    }

    /**
     * Implementations store the event, mark it dirty and request a rebind. A null event is
     * allowed.
     */
    public abstract void setEvent(@Nullable Event event);

}
