/*
 * Abstract base that stores the event creation screen's views for its concrete binding, which maps
 * them from the layout. It declares no variables, so callers reach the pager, stepper and buttons
 * only through these public fields.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.badoualy.stepperindicator.StepperIndicator;
import com.cyvonia.organizer.core.event.create.EventsViewPager;

/**
 * Holds the views of the event creation screen: a pager with a stepper indicator and previous,
 * next and submit buttons. All fields are final and are set once in the constructor.
 */
public abstract class CreateEventActivityBinding extends ViewDataBinding {

    public final Button btnNext;
    public final Button btnPrev;
    public final Button btnSubmit;
    public final FrameLayout container;
    public final EventsViewPager pager;
    public final StepperIndicator stepperIndicator;

    /**
     * Parameters arrive in the order next, previous, submit, container, pager, stepper, and the
     * subclass must match that order when casting its mapped views; localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected CreateEventActivityBinding(Object bindingComponent, View root, int localFieldCount, Button btnNext, Button btnPrev, Button btnSubmit, FrameLayout container, EventsViewPager pager, StepperIndicator stepperIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnSubmit = btnSubmit;
        this.container = container;
        this.pager = pager;
        this.stepperIndicator = stepperIndicator;

    }

}
