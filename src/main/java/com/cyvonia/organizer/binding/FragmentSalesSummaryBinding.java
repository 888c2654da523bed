/*
 * Declares the state shared by the sales-summary binding: the bound Event and three FrameLayout
 * views, which a subclass takes from its layout and passes up once through the constructor.
 * Subclasses decide how a new event reaches the views by implementing setEvent.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;

/**
 * Base binding holding an event and three frames, and subclasses implement setEvent.
 */
public abstract class FragmentSalesSummaryBinding extends ViewDataBinding {

    /**
     * Written by the subclass in setEvent and read back during its binding pass.
     */
    protected Event event;

    /**
     * The final view fields are declared after this constructor, but they still must be assigned
     * exactly once here.
     */
    protected FragmentSalesSummaryBinding(Object bindingComponent, View root, int localFieldCount,
                            FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree) {

        super(bindingComponent, root, localFieldCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
    }

    // views
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;

    public abstract void setEvent(Event event);
}
