package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.event.Event;

public abstract class AboutEventDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton firstButton;
    @NonNull
    public final ImageButton secondButton;
    @NonNull
    public final ImageButton thirdButton;
    @Bindable
    protected Event event;
    @Bindable
    protected Copyright copyright;

    protected AboutEventDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton firstButton
            , ImageButton secondButton
            , ImageButton thirdButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * The two setters are independent; either value may be null.
     */
    public abstract void setCopyright(@Nullable Copyright copyright);

    public abstract void setEvent(@Nullable Event event);
}
