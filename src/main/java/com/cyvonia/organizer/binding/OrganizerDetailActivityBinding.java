/*
 * Abstract binding base whose single exposed view is a FrameLayout container, which a subclass
 * resolves from the inflated root and passes in.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only exposed view is the FrameLayout container; it has no bindable
 * variables.
 */
public abstract class OrganizerDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected OrganizerDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // The container is stored as given. The subclass must pass a non-null view, as the
        // annotation requires.
        this.container = container;
    }

}
