/*
 * Holds the view references and the bound statistics object for an order and sales statistics
 * layout, all of it handed in by subclasses through one constructor. The view fields are final, so
 * each is set exactly once there, while the statistics value is left for subclasses to set through
 * the abstract setter.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.order.OrderStatistics;

public abstract class OrderStatisticsBinding extends ViewDataBinding {

    /**
     * Each view argument is stored unchanged in the final field of the same name.
     */
    protected OrderStatisticsBinding(Object bindingComponent, View root, int localFieldCount,
                                         FrameLayout frameSeparatorFive,
                                         FrameLayout frameSeparatorFour,
                                         LinearLayout linearLayoutSalesInfo,
                                         LinearLayout orderSalesLayout,
                                         LinearLayout orderStatisticsLayout,
                                         LinearLayout layoutFour,
                                         FrameLayout rlSeparator,
                                         LinearLayout salesStatisticsLayout) {
        // The base ViewDataBinding receives the binding component, the root view and the count of
        // locally observed fields.
        super(bindingComponent, root, localFieldCount);
        this.frameSeparatorFive = frameSeparatorFive;
        this.frameSeparatorFour = frameSeparatorFour;
        this.linearLayoutSalesInfo = linearLayoutSalesInfo;
        this.orderSalesLayout = orderSalesLayout;
        this.orderStatisticsLayout = orderStatisticsLayout;
        this.layoutFour = layoutFour;
        this.rlSeparator = rlSeparator;
        this.salesStatisticsLayout = salesStatisticsLayout;
    }

    public final FrameLayout frameSeparatorFive;
    public final FrameLayout frameSeparatorFour;
    public final LinearLayout linearLayoutSalesInfo;
    public final LinearLayout orderSalesLayout;
    public final LinearLayout orderStatisticsLayout;
    public final LinearLayout layoutFour;
    public final FrameLayout rlSeparator;
    public final LinearLayout salesStatisticsLayout;
    /**
     * Protected so subclasses can store the value their setter receives; this class never assigns
     * it, so it stays null until they do.
     */
    protected OrderStatistics statistics;

    /**
     * Only declared here; each subclass decides how the value is stored and reflected in the
     * views.
     */
    public abstract void setStatistics(OrderStatistics statistics);
}
