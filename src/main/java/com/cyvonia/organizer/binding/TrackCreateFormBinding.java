/*
 * Abstract base for the track form binding. It holds the colour icon, the name, description and
 * colour text inputs and the bound Track, and it leaves setTrack to the subclass. The subclass
 * maps the views from the layout and passes them to the constructor in a fixed order.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.tracks.Track;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for the track form: the icon, three text inputs and the bound Track.
 */
public abstract class TrackCreateFormBinding extends ViewDataBinding {

    public final ImageView colorPicker;
    public final TextInputEditText nameInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText colorInput;
    /**
     * Protected so the implementation can read the bound track while binding.
     */
    protected Track track;

    /**
     * The three TextInputEditText parameters share a type, so their order must match the subclass
     * casts.
     */
    protected TrackCreateFormBinding(Object component, View root, int localFieldCount, ImageView colorPicker, TextInputEditText nameInput,
            TextInputEditText descriptionInput,
            TextInputEditText colorInput) {

        // localFieldCount is forwarded unchanged and must equal the number of observed fields the
        // implementation registers.
        super(component, root, localFieldCount);
        this.colorPicker = colorPicker;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.colorInput = colorInput;
    }

    public abstract void setTrack(Track track);
}
