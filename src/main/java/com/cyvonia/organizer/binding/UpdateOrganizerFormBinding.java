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
public abstract class UpdateOrganizerFormBinding extends ViewDataBinding {

    protected User user;
    public final TextInputEditText avatarUrlInput;
    public final TextInputEditText contactInput;
    public final TextInputEditText facebookUrlInput;
    public final TextInputEditText googlePlusUrlInput;
    public final TextInputLayout holderAvatarUrl;
    public final TextInputLayout holderFacebookUrl;
    public final TextInputLayout holderGooglePlusUrl;
    public final TextInputLayout holderIconImageUrl;
    public final TextInputLayout holderInstragramUrl;
    public final TextInputLayout holderThumbnailImageUrl;
    public final TextInputLayout holderTwitterUrl;
    public final TextInputEditText iconImageUrlInput;
    public final TextInputEditText instagramUrlInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText thumbnailImageUrlInput;
    public final TextInputEditText twitterUrlInput;

    /**
     * Arguments map strictly by position: four inputs, then seven layouts, then seven more inputs,
     * in the order of the fields above. Most arguments share one type, so a different order still
     * compiles but assigns views to the wrong fields.
     */
    protected UpdateOrganizerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        this.avatarUrlInput = editText;
        this.contactInput = editText2;
        this.facebookUrlInput = editText3;
        this.googlePlusUrlInput = editText4;
        this.holderAvatarUrl = textInputLayout;
        this.holderFacebookUrl = textInputLayout2;
        this.holderGooglePlusUrl = textInputLayout3;
        this.holderIconImageUrl = textInputLayout4;
        this.holderInstragramUrl = textInputLayout5;
        this.holderThumbnailImageUrl = textInputLayout6;
        this.holderTwitterUrl = textInputLayout7;
        this.iconImageUrlInput = editText5;
        this.instagramUrlInput = editText6;
        this.emailInput = editText7;
        this.firstNameInput = editText8;
        this.lastNameInput = editText9;
        this.thumbnailImageUrlInput = editText10;
        this.twitterUrlInput = editText11;
    }

    /**
     * User is the single model variable of this form.
     */
    public abstract void setUser(User User);
}
