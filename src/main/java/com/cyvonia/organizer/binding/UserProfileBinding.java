package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.user.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the user profile form, holding the user and the input views. Only some inputs have a
 * matching layout field.
 */
public abstract class UserProfileBinding extends ViewDataBinding {

    protected User mUser;
    public final TextInputEditText emailInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText phoneInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout websiteLayout;
    public final TextInputLayout location_layout;
    public final TextInputLayout orgNameLayout;
    public final TextInputEditText websiteInput;
    public final TextInputEditText locationInput;
    public final TextInputEditText orgnameInput;
    public final TextInputEditText bioInput;
    public final TextInputEditText twitterInput;
    public final TextInputEditText facebookInput;
    public final TextInputEditText linkedinInput;

    /**
     * Arguments map strictly by position: four inputs, then seven layouts, then seven more inputs,
     * in the order of the fields above. Most arguments share one type, so a different order still
     * compiles but assigns views to the wrong fields.
     */
    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText editText
            , TextInputEditText editText2
            , TextInputEditText editText3
            , TextInputEditText editText4
            , TextInputLayout textInputLayout
            , TextInputLayout textInputLayout2
            , TextInputLayout textInputLayout3
            , TextInputLayout textInputLayout4
            , TextInputLayout textInputLayout5
            , TextInputLayout textInputLayout6
            , TextInputLayout textInputLayout7
            , TextInputEditText editText5
            , TextInputEditText editText6
            , TextInputEditText editText7
            , TextInputEditText editText8
            , TextInputEditText editText9
            , TextInputEditText editText10
            , TextInputEditText editText11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = editText;
        this.firstNameInput = editText2;
        this.lastNameInput = editText3;
        this.phoneInput = editText4;
        this.emailLayout = textInputLayout;
        this.firstNameLayout = textInputLayout2;
        this.lastNameLayout = textInputLayout3;
        this.phoneLayout = textInputLayout4;
        this.websiteLayout = textInputLayout5;
        this.location_layout = textInputLayout6;
        this.orgNameLayout = textInputLayout7;
        this.websiteInput = editText5;
        this.locationInput = editText6;
        this.orgnameInput = editText7;
        this.bioInput = editText8;
        this.twitterInput = editText9;
        this.facebookInput = editText10;
        this.linkedinInput = editText11;
    }

    /**
     * User is the single model variable of this form.
     */
    public abstract void setUser(User User);
}
