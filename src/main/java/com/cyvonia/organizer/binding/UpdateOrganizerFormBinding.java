/*
 * Declares the user profile form: the bound user, eleven text inputs and seven TextInputLayout
 * holders, all handed in once by a subclass. setUser is left to the subclass, which stores the
 * user and schedules the rebind that copies its fields into the inputs. user is protected, so the
 * inverse listeners in the same package can read it.
 */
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

    /**
     * Null until setUser is first called, so readers must check for null, as the listeners do.
     */
    protected User user;
    /**
     * The inputs are public and final, so code outside the binding, such as the listeners, reads
     * them directly.
     */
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
    /**
     * emailInput, firstNameInput and lastNameInput come after instagramUrlInput in both the field
     * list and the parameter list, and the casts in the subclass follow that order.
     */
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
            , TextInputEditText avatarUrlInput
            , TextInputEditText contactInput
            , TextInputEditText facebookUrlInput
            , TextInputEditText googlePlusUrlInput
            , TextInputLayout holderAvatarUrl
            , TextInputLayout holderFacebookUrl
            , TextInputLayout holderGooglePlusUrl
            , TextInputLayout holderIconImageUrl
            , TextInputLayout holderInstragramUrl
            , TextInputLayout holderThumbnailImageUrl
            , TextInputLayout holderTwitterUrl
            , TextInputEditText iconImageUrlInput
            , TextInputEditText instagramUrlInput
            , TextInputEditText emailInput
            , TextInputEditText firstNameInput
            , TextInputEditText lastNameInput
            , TextInputEditText thumbnailImageUrlInput
            , TextInputEditText twitterUrlInput
    ) {
        // Super must run before the fields are set. The abstract setUser is called only later,
        // once the subclass is built.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment matches its parameter one to one, so a parameter and the field of the
        // same name always hold the same view.
        this.avatarUrlInput = avatarUrlInput;
        this.contactInput = contactInput;
        this.facebookUrlInput = facebookUrlInput;
        this.googlePlusUrlInput = googlePlusUrlInput;
        // The seven holder parameters fill the holder fields in the same order.
        this.holderAvatarUrl = holderAvatarUrl;
        this.holderFacebookUrl = holderFacebookUrl;
        this.holderGooglePlusUrl = holderGooglePlusUrl;
        this.holderIconImageUrl = holderIconImageUrl;
        this.holderInstragramUrl = holderInstragramUrl;
        this.holderThumbnailImageUrl = holderThumbnailImageUrl;
        this.holderTwitterUrl = holderTwitterUrl;
        this.iconImageUrlInput = iconImageUrlInput;
        this.instagramUrlInput = instagramUrlInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.thumbnailImageUrlInput = thumbnailImageUrlInput;
        this.twitterUrlInput = twitterUrlInput;
    }

    /**
     * User is the single model variable of this form.
     */
    public abstract void setUser(User User);
}
