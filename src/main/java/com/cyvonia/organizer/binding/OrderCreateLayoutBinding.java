/*
 * Holds the eleven views of an order page with a refreshable ticket list, an amount label and two
 * buttons, so callers reach them by field rather than by lookup. The fields are final and set only
 * in the constructor, which a subclass calls after mapping the layout. The first three constructor
 * arguments go straight to ViewDataBinding.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding exposing the views of a list page as public final fields, each set once here.
 */
public abstract class OrderCreateLayoutBinding extends ViewDataBinding {

    /**
     * The field order here follows the constructor parameters, not the layout's slot numbers; the
     * subclass maps slots to parameters.
     */
    public final Button clearButton;
    public final FrameLayout firstFrame;
    public final TextView orderAmount;
    public final TextView currencyText;
    public final FrameLayout orderFrame;
    public final FrameLayout thirdFrame;
    public final LinearLayout refreshFrame;
    public final Button actionButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout ticketsInfo;
    public final RecyclerView recyclerView;

    /**
     * Eleven views are positional and several share a type: two Buttons, two TextViews, three
     * FrameLayouts and two LinearLayouts. A swap among them compiles and binds the wrong view.
     */
    protected OrderCreateLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button clearButton, FrameLayout firstFrame, TextView orderAmount, TextView currencyText, FrameLayout orderFrame, FrameLayout thirdFrame, LinearLayout refreshFrame, Button actionButton, SwipeRefreshLayout swipeRefresh, LinearLayout ticketsInfo, RecyclerView recyclerView) {
        // The superclass runs first. The local field count it receives sizes the observer slots a
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.firstFrame = firstFrame;
        this.orderAmount = orderAmount;
        this.currencyText = currencyText;
        this.orderFrame = orderFrame;
        this.thirdFrame = thirdFrame;
        this.refreshFrame = refreshFrame;
        this.actionButton = actionButton;
        this.swipeRefresh = swipeRefresh;
        this.ticketsInfo = ticketsInfo;
        this.recyclerView = recyclerView;
    }

}
