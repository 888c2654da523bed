package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base class for the event form. It has three URL inputs (event, logo, image), each paired with its
 * layout, plus logo and banner images in their containers. The constructor only stores the views,
 * and subclasses bind the event through setEvent.
 */
public abstract class EventDetailsStepThreeBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText externalEventUrlInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FrameLayout logoContainer;
    @NonNull
    public final TextInputEditText logoUrlInput;
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final TextInputEditText originalImageUrlInput;
    @NonNull
    public final TextInputLayout urlLayout;
    @NonNull
    public final FrameLayout formContainer;

    protected EventDetailsStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextInputEditText externalEventUrlInput
    , TextInputLayout nameLayout
        , ImageView logoImage
        , FrameLayout logoContainer
        , TextInputEditText logoUrlInput
        , TextInputLayout descriptionLayout
        , ImageView bannerImage
        , FrameLayout bannerContainer
        , TextInputEditText originalImageUrlInput
        , TextInputLayout urlLayout
        , FrameLayout formContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.externalEventUrlInput = externalEventUrlInput;
        this.nameLayout = nameLayout;
        this.logoImage = logoImage;
        this.logoContainer = logoContainer;
        this.logoUrlInput = logoUrlInput;
        this.descriptionLayout = descriptionLayout;
        this.bannerImage = bannerImage;
        this.bannerContainer = bannerContainer;
        this.originalImageUrlInput = originalImageUrlInput;
        this.urlLayout = urlLayout;
        this.formContainer = formContainer;
    }

    public abstract void setEvent(@Nullable Event Event);

    @Nullable
    protected Event event;
}
