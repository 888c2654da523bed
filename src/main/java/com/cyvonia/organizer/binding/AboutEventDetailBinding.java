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
    public final ImageButton actionChangeCopyright;
    @NonNull
    public final ImageButton actionCreateCopyright;
    @NonNull
    public final ImageButton actionDeleteCopyright;
    @Bindable
    protected Event event;
    @Bindable
    protected Copyright copyright;

    /**
     * The subclass passes 0 for localFieldCount, so no observable field is tracked. Model changes
     * reach the views only when a setter is called again.
     */
    protected AboutEventDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton actionChangeCopyright
            , ImageButton actionCreateCopyright
            , ImageButton actionDeleteCopyright
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionChangeCopyright = actionChangeCopyright;
        this.actionCreateCopyright = actionCreateCopyright;
        this.actionDeleteCopyright = actionDeleteCopyright;
    }

    /**
     * The two setters are independent; either value may be null.
     */
    public abstract void setCopyright(@Nullable Copyright copyright);

    public abstract void setEvent(@Nullable Event event);
}
