/*
 * Declares the views of the event screen and the Event that feeds it, and leaves the binding work
 * to a subclass. The constructor takes views already found in the inflated layout and stores them
 * in final fields. Because setEvent is abstract, the subclass decides how a new event reaches the
 * included form. getEvent reads the protected field that the subclass writes.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the event screen. It wraps the included event create form and keeps the Event bound to
 * it.
 */
public abstract class EventCreateLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final EventCreateFormBinding eventCreateForm;
    public final FrameLayout mainContent;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    /**
     * Written by subclasses in setEvent. It is null until an event is supplied.
     */
    protected Event event;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding and sets how many observable fields
     * the subclass tracks.
     */
    protected EventCreateLayoutBinding(Object component,
            View root,
            int localFieldCount,
            AppBarLayout appBar,
            EventCreateFormBinding eventCreateForm,
            FrameLayout mainContent,
            CoordinatorLayout coordinatorLayout,
            ProgressBar progressBar,
            Toolbar toolbar) {

        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.eventCreateForm = eventCreateForm;
        // Register the included form as a contained child right after it is assigned.
        setContainedBinding(this.eventCreateForm);

        this.mainContent = mainContent;

        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;

    }

    /**
     * Returns the last event passed to setEvent, which may be null.
     */
    public Event getEvent() {
        return event;
    }

    /**
     * Supplies the event that the included form displays.
     */
    public abstract void setEvent(Event event);

}
