/*
 * Declares the views of the event form's URL step as public final fields and leaves all binding
 * logic to a subclass. The subclass constructor resolves each view and passes it in,
 * ViewDataBinding's constructor runs first, and the event field holds null until setEvent assigns
 * it, so code reading event must handle null.
 */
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
    public final TextInputLayout externalEventUrlLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FrameLayout logoContainer;
    @NonNull
    public final TextInputEditText logoUrlInput;
    @NonNull
    public final TextInputLayout logoUrlLayout;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final TextInputEditText originalImageUrlInput;
    @NonNull
    public final TextInputLayout originalImageUrlLayout;
    @NonNull
    public final FrameLayout formContainer;

    /**
     * Each view parameter is stored into the field of the same name; the base constructor receives
     * only the component, the root and the local field count.
     */
    protected EventDetailsStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextInputEditText externalEventUrlInput
    , TextInputLayout externalEventUrlLayout
        , ImageView logoImage
        , FrameLayout logoContainer
        , TextInputEditText logoUrlInput
        , TextInputLayout logoUrlLayout
        , ImageView bannerImage
        , FrameLayout bannerContainer
        , TextInputEditText originalImageUrlInput
        , TextInputLayout originalImageUrlLayout
        , FrameLayout formContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.externalEventUrlInput = externalEventUrlInput;
        this.externalEventUrlLayout = externalEventUrlLayout;
        this.logoImage = logoImage;
        this.logoContainer = logoContainer;
        this.logoUrlInput = logoUrlInput;
        this.logoUrlLayout = logoUrlLayout;
        this.bannerImage = bannerImage;
        this.bannerContainer = bannerContainer;
        this.originalImageUrlInput = originalImageUrlInput;
        this.originalImageUrlLayout = originalImageUrlLayout;
        this.formContainer = formContainer;
    }

    /**
     * A null event is accepted; the implementation then pushes null text to every URL input.
     */
    public abstract void setEvent(@Nullable Event Event);

    /**
     * Held here so the subclass and its listeners read one reference; setEvent assigns it, and
     * null means no event is bound.
     */
    @Nullable
    protected Event event;
}
