/*
 * Abstract base for one ticket item binding. It holds the four values the layout shows and
 * declares a setter for each, which a subclass implements by storing the value, setting a dirty
 * bit and scheduling a rebind.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Contract for one ticket item: a colour name, subtitle text, and progress and total as counts.
 */
public abstract class TicketAnalyticsItemBinding extends ViewDataBinding {

    protected String color;
    protected String subtitle;
    /**
     * progress and total are raw counts; the subclass computes the percentage from them.
     */
    protected long progress;
    protected long total;

    protected TicketAnalyticsItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTotal(long total);

    public abstract void setSubtitle(String subtitle);

    public abstract void setProgress(long progress);

    public abstract void setColor(String color);
}
