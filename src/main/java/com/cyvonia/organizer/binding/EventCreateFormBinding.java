/*
 * Declares the common shape of the event form binding: a superclass that holds one final reference
 * per form view plus the bindable event, while the concrete subclass supplies the views and all
 * update logic. The subclass maps its layout into a slot array, casts each slot and passes the
 * results through the constructor, which stores them by position. After construction, callers read
 * the views directly and change the event only through setEvent(). Nothing here touches view
 * state; values, visibilities and listeners are all handled by the implementation.
 */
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
abstract public class EventCreateFormBinding extends ViewDataBinding {

    /**
     * Two-way bound to the event's bank details; the subclass shows its surrounding layout only
     * while canPayByBankCheckBox is checked.
     */
    @NonNull
    public final TextInputEditText bankDetailsInput;
    /**
     * Its checked state goes to the event through a forward handler and an inverse observer, and
     * it also drives the bank layout's visibility.
     */
    @NonNull
    public final CheckBox canPayByBankCheckBox;
    @NonNull
    public final Button buttonPlacePicker;
    /**
     * Two-way bound to the event's cheque details; its layout is gone while canPayByChequeCheckBox
     * is unchecked.
     */
    @NonNull
    public final TextInputEditText chequeDetailsInput;
    @NonNull
    public final CheckBox canPayByChequeCheckBox;
    @NonNull
    public final TextView choosePaymentMethod;
    @NonNull
    public final TextInputEditText codeOfConductInput;
    /**
     * The subclass listens for selections here and stores the selected item's string form as the
     * event's payment currency, skipping null items.
     */
    @NonNull
    public final AppCompatSpinner paymentCurrencySpinner;
    @NonNull
    public final TextView description;
    /**
     * The subclass checks this button exactly when the event state equals "draft", and a user
     * toggle writes "draft" or "published" back.
     */
    @NonNull
    public final RadioButton draftCheckBox;
    @NonNull
    public final CheckBox sessionsSpeakersCheckBox;
    @NonNull
    public final CheckBox sponsorsCheckBox;
    @NonNull
    public final CheckBox taxCheckBox;
    @NonNull
    public final ImageView logoImage;
    /**
     * Visible only while the event's original image URL is null, and always the opposite of the
     * preview image's visibility.
     */
    @NonNull
    public final FrameLayout imageUrlLayout;
    @NonNull
    public final TextInputEditText externalEventUrlInput;
    @NonNull
    public final TextInputLayout externalUrlLayout;
    @NonNull
    public final LinearLayout layoutLocationName;
    @NonNull
    public final LinearLayout layoutSearchableLocation;
    @NonNull
    public final RadioGroup listingPrivacyGroup;
    @NonNull
    public final TextInputEditText locationNameInput;
    @NonNull
    public final TextInputEditText logoUrlInput;
    @NonNull
    public final TextInputLayout logoUrlLayout;
    /**
     * Checked from the event's isMapShown() on each event refresh; with no event bound it is
     * cleared.
     */
    @NonNull
    public final CheckBox mapShownCheckBox;
    @NonNull
    public final TextInputEditText nameInput;
    /**
     * While this box is checked, the subclass hides the online layout, which is the reverse of the
     * payment boxes.
     */
    @NonNull
    public final CheckBox eventOnlineCheckBox;
    @NonNull
    public final TextInputEditText onsiteDetailsInput;
    @NonNull
    public final CheckBox canPayOnsiteCheckBox;
    @NonNull
    public final TextInputEditText ownerDescriptionInput;
    /**
     * One box drives two layouts, owner details and owner contact, which always share one
     * visibility value.
     */
    @NonNull
    public final CheckBox hasOwnerInfoCheckBox;
    @NonNull
    public final TextInputEditText ownerNameInput;
    /**
     * Holds the same URL that decides whether the preview image or the URL input frame is shown,
     * so editing it feeds both.
     */
    @NonNull
    public final TextInputEditText originalImageUrlInput;
    @NonNull
    public final TextInputLayout originalImageUrlLayout;
    @NonNull
    public final AppCompatSpinner paymentCountrySpinner;
    @NonNull
    public final CardView paymentCard;
    /**
     * Two-way bound to the event's PayPal email; its layout shows only while
     * canPayByPaypalCheckBox is checked.
     */
    @NonNull
    public final TextInputEditText paypalEmailInput;
    @NonNull
    public final TextInputLayout paypalEmailLayout;
    @NonNull
    public final CheckBox canPayByPaypalCheckBox;
    @NonNull
    public final RadioButton privatePrivacy;
    /**
     * Checked writes privacy "public" to the event and unchecked writes "private"; the subclass
     * only listens to this button.
     */
    @NonNull
    public final RadioButton privacyCheckBox;
    @NonNull
    public final RadioButton publishedState;
    @NonNull
    public final TextInputEditText searchableLocationInput;
    @NonNull
    public final RadioGroup stateGroup;
    @NonNull
    public final CheckBox canPayByStripeCheckBox;
    @NonNull
    public final TextInputEditText ticketUrlInput;
    @NonNull
    public final TextInputLayout ticketUrlLayout;
    /**
     * Checked hides the ticketing layout; changes also go to the event through both a forward
     * handler and an inverse observer.
     */
    @NonNull
    public final CheckBox ticketingEnabledCheckBox;
    /**
     * Selections store the selected item's string form as the event timezone; a null item leaves
     * the timezone unchanged.
     */
    @NonNull
    public final AppCompatSpinner timezoneSpinner;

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
    protected EventCreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText bankDetailsInput
            , CheckBox canPayByBankCheckBox
            , Button buttonPlacePicker
            , TextInputEditText chequeDetailsInput
            , CheckBox canPayByChequeCheckBox
            , TextView choosePaymentMethod
            , TextInputEditText codeOfConductInput
            , AppCompatSpinner paymentCurrencySpinner
            , TextView description
            , RadioButton draftCheckBox
            , CheckBox sessionsSpeakersCheckBox
            , CheckBox sponsorsCheckBox
            , CheckBox taxCheckBox
            , ImageView logoImage
            , FrameLayout imageUrlLayout
            , TextInputEditText externalEventUrlInput
            , TextInputLayout externalUrlLayout
            , LinearLayout layoutLocationName
            , LinearLayout layoutSearchableLocation
            , RadioGroup listingPrivacyGroup
            , TextInputEditText locationNameInput
            , TextInputEditText logoUrlInput
            , TextInputLayout logoUrlLayout
            , CheckBox mapShownCheckBox
            , TextInputEditText nameInput
            , CheckBox eventOnlineCheckBox
            , TextInputEditText onsiteDetailsInput
            , CheckBox canPayOnsiteCheckBox
            , TextInputEditText ownerDescriptionInput
            , CheckBox hasOwnerInfoCheckBox
            , TextInputEditText ownerNameInput
            , TextInputEditText originalImageUrlInput
            , TextInputLayout originalImageUrlLayout
            , AppCompatSpinner paymentCountrySpinner
            , CardView paymentCard
            , TextInputEditText paypalEmailInput
            , TextInputLayout paypalEmailLayout
            , CheckBox canPayByPaypalCheckBox
            , RadioButton privatePrivacy
            , RadioButton privacyCheckBox
            , RadioButton publishedState
            , TextInputEditText searchableLocationInput
            , RadioGroup stateGroup
            , CheckBox canPayByStripeCheckBox
            , TextInputEditText ticketUrlInput
            , TextInputLayout ticketUrlLayout
            , CheckBox ticketingEnabledCheckBox
            , AppCompatSpinner timezoneSpinner) {
        // The local field count comes from the subclass and must match the number of observables
        // it registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, with no null or type check here; a slot holding the
        // wrong view type fails earlier, at the subclass's cast, with a ClassCastException.
        this.bankDetailsInput = bankDetailsInput;
        this.canPayByBankCheckBox = canPayByBankCheckBox;
        this.buttonPlacePicker = buttonPlacePicker;
        this.chequeDetailsInput = chequeDetailsInput;
        this.canPayByChequeCheckBox = canPayByChequeCheckBox;
        this.choosePaymentMethod = choosePaymentMethod;
        this.codeOfConductInput = codeOfConductInput;
        this.paymentCurrencySpinner = paymentCurrencySpinner;
        this.description = description;
        this.draftCheckBox = draftCheckBox;
        this.sessionsSpeakersCheckBox = sessionsSpeakersCheckBox;
        this.sponsorsCheckBox = sponsorsCheckBox;
        this.taxCheckBox = taxCheckBox;
        this.logoImage = logoImage;
        this.imageUrlLayout = imageUrlLayout;
        this.externalEventUrlInput = externalEventUrlInput;
        this.externalUrlLayout = externalUrlLayout;
        this.layoutLocationName = layoutLocationName;
        this.layoutSearchableLocation = layoutSearchableLocation;
        this.listingPrivacyGroup = listingPrivacyGroup;
        this.locationNameInput = locationNameInput;
        this.logoUrlInput = logoUrlInput;
        this.logoUrlLayout = logoUrlLayout;
        this.mapShownCheckBox = mapShownCheckBox;
        this.nameInput = nameInput;
        this.eventOnlineCheckBox = eventOnlineCheckBox;
        this.onsiteDetailsInput = onsiteDetailsInput;
        this.canPayOnsiteCheckBox = canPayOnsiteCheckBox;
        this.ownerDescriptionInput = ownerDescriptionInput;
        this.hasOwnerInfoCheckBox = hasOwnerInfoCheckBox;
        this.ownerNameInput = ownerNameInput;
        this.originalImageUrlInput = originalImageUrlInput;
        this.originalImageUrlLayout = originalImageUrlLayout;
        this.paymentCountrySpinner = paymentCountrySpinner;
        this.paymentCard = paymentCard;
        this.paypalEmailInput = paypalEmailInput;
        this.paypalEmailLayout = paypalEmailLayout;
        this.canPayByPaypalCheckBox = canPayByPaypalCheckBox;
        this.privatePrivacy = privatePrivacy;
        this.privacyCheckBox = privacyCheckBox;
        this.publishedState = publishedState;
        this.searchableLocationInput = searchableLocationInput;
        this.stateGroup = stateGroup;
        this.canPayByStripeCheckBox = canPayByStripeCheckBox;
        this.ticketUrlInput = ticketUrlInput;
        this.ticketUrlLayout = ticketUrlLayout;
        this.ticketingEnabledCheckBox = ticketingEnabledCheckBox;
        this.timezoneSpinner = timezoneSpinner;
    }

    /**
     * Implementations store the event, mark it dirty and request a rebind. A null event is
     * allowed.
     */
    public abstract void setEvent(@Nullable Event event);

}
