/*
 * Abstract binding base that takes one FrameLayout as its only view and passes the component, root
 * and observed-field count straight to ViewDataBinding; subclasses handle the dirty flags.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only exposed view is a FrameLayout container, with no variable to bind.
 */
public abstract class SpeakerDetailsActivityBinding extends ViewDataBinding {

    protected SpeakerDetailsActivityBinding(Object bindingComponent, View root, int localFieldCount,
                               FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public final FrameLayout container;
}
