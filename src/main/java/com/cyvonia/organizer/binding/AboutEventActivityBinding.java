/*
 * Abstract binding for the about-event activity layout. It holds the root content frame and the
 * included app bar binding, both fixed at construction, and leaves flag tracking and rebinding to
 * the subclass.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the main content frame and the included app bar binding.
 */
public abstract class AboutEventActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final com.cyvonia.organizer.binding.MainAppBarBinding appBarBinding;

    protected AboutEventActivityBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout content
            , com.cyvonia.organizer.binding.MainAppBarBinding appBarBinding
    ) {
        // localFieldCount comes from the subclass, which passes 1 so that the included binding can
        // report changes as local field 0.
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.appBarBinding = appBarBinding;
        // Makes the app bar binding rebind through this one.
        setContainedBinding(this.appBarBinding);
    }
}
