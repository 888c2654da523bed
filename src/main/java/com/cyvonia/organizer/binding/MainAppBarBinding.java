/*
 * Abstract base for the app bar binding. It holds the toolbar and fragment container as final
 * fields, which are set once by the constructor from views that a subclass resolves.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the app bar layout, exposing the toolbar and the fragmentContainer frame.
 */
public abstract class MainAppBarBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;
    public final Toolbar toolbar;

    protected MainAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout fragmentContainer
            , Toolbar toolbar
    ) {
        // The local field count goes straight to ViewDataBinding. MainAppBarBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

}
