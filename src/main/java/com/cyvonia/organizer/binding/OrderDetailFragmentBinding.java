/*
 * Declares the order screen binding. It exposes fourteen views as public final fields, one of them
 * the included order detail binding, and holds the Order being shown. A subclass maps the inflated
 * layout, passes the pieces to the constructor in a fixed order and implements setOrder. The
 * constructor also links the included binding to this one. The order field is @Bindable, so
 * setOrder can announce changes under BR.order.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.data.order.Order;

/**
 * Base binding for the order screen. It exposes the layout's views as public final fields and
 * holds the Order to show. Subclasses supply the view mapping and setOrder.
 */
public abstract class OrderDetailFragmentBinding extends ViewDataBinding {
    /**
     * The subclass calls methods on several of these views without a null check, so the mapping
     * must find each one.
     */
    @NonNull
    public final RecyclerView attendeesRecyclerView;
    @NonNull
    public final LinearLayout bottomNavigator;
    @NonNull
    public final Button emailReceiptButton;
    @NonNull
    public final LinearLayout emailReceiptLayout;
    @NonNull
    public final FrameLayout ticketsFrame;

    /**
     * Written only by setOrder in a subclass, and read there when bindings execute.
     */
    @Bindable
    protected Order order;

    /**
     * Arguments must follow the declared order. Several share a type, such as the two
     * RecyclerViews, the LinearLayouts and the FrameLayouts, so swapping two still compiles but
     * wires the wrong view.
     */
    protected OrderDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView attendeesRecyclerView,
                               LinearLayout bottomNavigator,
                               Button emailReceiptButton,
                               LinearLayout emailReceiptLayout,
                               FrameLayout ticketsFrame,
                               OrderDetailLayoutBinding orderDetailLayout,
                               FrameLayout orderFrame,
                               Button orderButton,
                               FrameLayout orderTopFrame,
                               LinearLayout refreshFrame,
                               SwipeRefreshLayout swipeContainer,
                               TextView ticketHeading,
                               LinearLayout ticketsInfo,
                               RecyclerView ticketsRecyclerView
    ) {
        // Runs first so the base class is ready before the view fields and the contained binding
        // are attached.
        super(_bindingComponent, _root, _localFieldCount);
        this.attendeesRecyclerView = attendeesRecyclerView;
        this.bottomNavigator = bottomNavigator;
        this.emailReceiptButton = emailReceiptButton;
        this.emailReceiptLayout = emailReceiptLayout;
        this.ticketsFrame = ticketsFrame;
        // Assigned before setContainedBinding, which receives the field rather than the parameter.
        // The order of these two lines therefore matters.
        this.orderDetailLayout = orderDetailLayout;
        // The included order detail binding is registered as contained in this one.
        setContainedBinding(this.orderDetailLayout);
        // The remaining parameters are each assigned to the field of the same name.
        this.orderFrame = orderFrame;
        this.orderButton = orderButton;
        this.orderTopFrame = orderTopFrame;
        this.refreshFrame = refreshFrame;
        this.swipeContainer = swipeContainer;
        this.ticketHeading = ticketHeading;
        this.ticketsInfo = ticketsInfo;
        this.ticketsRecyclerView = ticketsRecyclerView;
    }

    /**
     * Implementations store the order, mark it dirty and request a rebind. A null order is
     * allowed.
     */
    public abstract void setOrder(@Nullable Order order);

    /**
     * Declared after the constructor and the abstract setter, yet still final and assigned exactly
     * once in the constructor above.
     */
    @NonNull
    public final OrderDetailLayoutBinding orderDetailLayout;
    @NonNull
    public final Button orderButton;
    @NonNull
    public final FrameLayout orderFrame;
    @NonNull
    public final LinearLayout refreshFrame;
    @NonNull
    public final TextView ticketHeading;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final LinearLayout ticketsInfo;
    @NonNull
    public final RecyclerView ticketsRecyclerView;
    @NonNull
    public final FrameLayout orderTopFrame;
}
