/*
 * Binds an OrderStatistics to two counter blocks, one for orders and one for sales. Each block has
 * a completed count, a "/total" string, an integer percentage and a progress bar. setStatistics
 * stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears
 * the bits, reads both Statistics parts, decides for each block whether the total is zero, and
 * divides only when it is not. Layout containers found by id go to the superclass constructor,
 * while the eight bound views are held here.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.order.OrderStatistics;
import com.cyvonia.organizer.data.order.Statistics;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Binds an OrderStatistics to the order and sales counters, totals, percentages and progress bars.
 * Dirty bits: 0x1 means statistics were set and 0x2 means a full invalidate. Bits 0x4, 0x8, 0x10
 * and 0x20 exist only inside executeBindings.
 */
public class OrderStatisticsBindingImpl extends OrderStatisticsBinding {
    /**
     * With no included layouts, mapBindings resolves views only through binding tags and the id
     * table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions. They take slots 9 to 15 of the 16-slot
        // array, after the tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_sales_layout, 9);
        sViewsWithIds.put(R.id.order_statistics_layout, 10);
        sViewsWithIds.put(R.id.rl_separator, 11);
        sViewsWithIds.put(R.id.sales_statistics_layout, 12);
        sViewsWithIds.put(R.id.linear_layout_sales_info, 13);
        sViewsWithIds.put(R.id.frame_separator_four, 14);
        sViewsWithIds.put(R.id.frame_separator_five, 15);
    }

    @NonNull
    private final TextView ordersCompletedText;
    @NonNull
    private final TextView ordersTotalText;
    private final ProgressBar ordersProgress;
    private final TextView ordersPercentText;
    private final TextView salesCompletedText;
    private final TextView salesTotalText;
    private final ProgressBar salesProgress;
    private final TextView salesPercentText;
    /**
     * Pending dirty bits, guarded by synchronized(this). The field starts at -1, but the
     * constructor replaces it with 0x2 through invalidateAll before any pass.
     */
    private long dirtyFlags = -1;

    public OrderStatisticsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must cover every slot index used in the constructor below, 0 through 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the id-only containers from slots 9 to 15, and the root from slot 0, to the
     * superclass. Each cast must match the view type at that slot.
     */
    private OrderStatisticsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[11]
                , (LinearLayout) bindings[12]
        );
        ordersCompletedText = (TextView) bindings[1];
        // Clearing the tag used for slot lookup frees each view's tag.
        ordersCompletedText.setTag(null);
        ordersTotalText = (TextView) bindings[2];
        ordersTotalText.setTag(null);
        ordersProgress = (ProgressBar) bindings[3];
        ordersProgress.setTag(null);
        ordersPercentText = (TextView) bindings[4];
        ordersPercentText.setTag(null);
        salesCompletedText = (TextView) bindings[5];
        salesCompletedText.setTag(null);
        salesTotalText = (TextView) bindings[6];
        salesTotalText.setTag(null);
        salesProgress = (ProgressBar) bindings[7];
        salesProgress.setTag(null);
        salesPercentText = (TextView) bindings[8];
        salesPercentText.setTag(null);
        // layoutFour comes from the superclass; its tag is cleared here in the same way as the
        // tagged views.
        layoutFour.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x2 already forces every expression.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the 0x2 that invalidateAll set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null is allowed. The next pass then shows counts formatted from 0, "/0" totals and "0%".
     */
    @Override
    public void setStatistics(@Nullable OrderStatistics Statistics) {
        this.statistics = Statistics;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners about the change, using a numeric property id, before scheduling the
        // rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets its bit
            // again and schedules another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The object is read once, after the flags are copied. A null statistics object, or a null
        // sales or orders part, leaves that block's numbers at 0.
        OrderStatistics statistics = this.statistics;
        Statistics salesStats = null;
        Statistics orderStats = null;
        long salesCompleted = 0;
        long salesTotal = 0;
        long ordersTotal = 0;
        long ordersCompleted = 0;
        String ordersTotalString = null;
        String salesTotalString = null;
        int orderTotalZeroToInt = 0;
        int ordersTotalZeroToInt = 0;
        int salesPercent = 0;
        int orderPercent = 0;
        String ordersPercentString = null;
        String salesPercentString = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (statistics != null) {
                salesStats = statistics.getSales();
                orderStats = statistics.getOrders();
            }


            if (salesStats != null) {
                salesCompleted = salesStats.getCompleted();
                salesTotal = salesStats.getTotal();
            }
            if (orderStats != null) {
                ordersTotal = orderStats.getTotal();
                ordersCompleted = orderStats.getCompleted();
            }


            // A total of 8 is shown as "/8".
            ordersTotalString = "/" + ordersTotal;
            salesTotalString = "/" + salesTotal;
            // orderTotalZeroToInt is derived from salesTotal, and ordersTotalZeroToInt from
            // ordersTotal.
            orderTotalZeroToInt = (((salesTotal == 0)) ? 1 : 0);
            ordersTotalZeroToInt = (((ordersTotal == 0)) ? 1 : 0);
            // a zero total sets 0x8 / 0x20, otherwise 0x4 / 0x10 lets the percentage be computed
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderTotalZeroToInt != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ordersTotalZeroToInt != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only reached when ordersTotal is non-zero, so the long division cannot throw. The
            // division truncates: 3 of 8 gives 300 / 8 = 37, shown as "37%".
            orderPercent = (int) (100 * ordersCompleted / ordersTotal);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only when 0x4 was set above, which needs a non-zero salesTotal, so the
            // division cannot throw. For example, 5 of 20 gives 500 / 20 = 25.
            salesPercent = (int) (100 * salesCompleted / salesTotal);
        }
        // A zero total forces the percentage to 0 instead of dividing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderTotalZeroToInt != 0) {
                salesPercent = 0;
            }
            if (ordersTotalZeroToInt != 0) {
                orderPercent = 0;
            }
            ordersPercentString = orderPercent + "%";
            salesPercentString = salesPercent + "%";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Completed counts go through BindingAdapters.formatLong, while totals and percentages
            // are plain string concatenation.
            TextViewBindingAdapter.setText(this.ordersCompletedText, BindingAdapters.formatLong(ordersCompleted));
            TextViewBindingAdapter.setText(this.ordersTotalText, ordersTotalString);
            // The progress bar takes the same integer percent as the text beside it.
            this.ordersProgress.setProgress(orderPercent);
            TextViewBindingAdapter.setText(this.ordersPercentText, ordersPercentString);
            TextViewBindingAdapter.setText(this.salesCompletedText, BindingAdapters.formatLong(salesCompleted));
            TextViewBindingAdapter.setText(this.salesTotalText, salesTotalString);
            this.salesProgress.setProgress(salesPercent);
            TextViewBindingAdapter.setText(this.salesPercentText, salesPercentString);
        }
    }

    /**
     * No observable fields are registered, so changes inside the statistics object do not cause a
     * rebind; only setStatistics does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes BR.statistics to setStatistics and returns true. Any other id returns false. A value
     * of another type throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.statistics == variableId) {
            setStatistics((OrderStatistics) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
