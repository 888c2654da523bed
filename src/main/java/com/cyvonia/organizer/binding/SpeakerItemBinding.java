/*
 * Abstract data binding for one speaker row, holding its name TextView and the bound Speaker,
 * which a concrete subclass supplies through setSpeaker.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.speaker.Speaker;

public abstract class SpeakerItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @Bindable
    protected Speaker speaker;

    protected SpeakerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    public abstract void setSpeaker(Speaker speaker);

}
