/*
 * Abstract binding for the event sharing screen. It exposes the header and refresh frames, the
 * swipe-to-refresh layout, and the copy, email and more rows with their labels as public final
 * fields, and it keeps the event being shown. A subclass finds these views, passes them to the
 * constructor in its parameter order, and implements setEvent to store the event and schedule a
 * rebind.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

/**
 * Base class for the event share screen binding. It holds the views a subclass must supply and the
 * event it displays.
 */
public abstract class ShareEventLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and is assigned exactly once in the constructor, from the argument
     * of the same name.
     */
    public final android.widget.LinearLayout copyLinkLayout;
    public final android.widget.TextView copyLinkText;
    public final android.widget.LinearLayout emailLinkLayout;
    public final android.widget.TextView emailLinkText;
    public final android.widget.FrameLayout headerFrame;
    public final android.widget.LinearLayout moreLinkLayout;
    public final android.widget.TextView moreLinkText;
    public final android.widget.FrameLayout refreshFrame;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Set through setEvent. It may be null; ShareEventLayoutBindingImpl hides its content in that case.
     */
    protected com.cyvonia.organizer.data.event.Event event;

    /**
     * Parameter order differs from field order. Several parameters share a type, so swapping two
     * of them compiles and silently binds the wrong view.
     */
    protected ShareEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout copyLinkLayout
            , android.widget.LinearLayout emailLinkLayout
            , android.widget.FrameLayout headerFrame
            , android.widget.TextView copyLinkText
            , android.widget.TextView emailLinkText
            , android.widget.TextView moreLinkText
            , android.widget.LinearLayout moreLinkLayout
            , android.widget.FrameLayout refreshFrame
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        // The base class is set up first; the fields are then assigned by name, so the order of
        // these assignments has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.copyLinkLayout = copyLinkLayout;
        this.emailLinkLayout = emailLinkLayout;
        this.headerFrame = headerFrame;
        this.copyLinkText = copyLinkText;
        this.emailLinkText = emailLinkText;
        this.moreLinkText = moreLinkText;
        this.moreLinkLayout = moreLinkLayout;
        this.refreshFrame = refreshFrame;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setEvent(com.cyvonia.organizer.data.event.Event event);

}
