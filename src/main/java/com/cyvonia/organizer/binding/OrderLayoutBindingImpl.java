/*
 * Binds one Order to a LinearLayout of four TextViews that show the identifier, status, amount and
 * transaction id, each after a fixed label. setOrder stores the order, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies and clears the bits under the lock, reads the order's
 * fields once and writes the four strings. The constructor takes the five views that mapBindings
 * found by tag, clears their tags and schedules a first full pass.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.order.Order;

/**
 * Binds one Order as four labelled lines. Dirty bit 0x1 marks a new order and 0x2 a full
 * invalidate; both go through the 0x3 mask.
 */
public class OrderLayoutBindingImpl extends OrderLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView identifierText;
    private final TextView statusText;
    private final TextView amountText;
    private final TextView transactionIdText;
    /**
     * -1 makes the first pass bind everything.
     */
    private long mDirtyFlags = -1;

    static {
        // With no ids or includes, all five slots (the root and four text views) are found through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OrderLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Does no work when neither 0x1 nor 0x2 was pending. Otherwise every label is rebuilt and set,
     * whichever field changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read once, after the flags are copied, so the whole pass uses the same
        // object even if setOrder runs meanwhile.
        Order order = this.order;
        // The float amount is concatenated the way Java prints it: 12.5 gives "Amount: 12.5" and 3
        // gives "Amount: 3.0".
        float orderGetAmount = 0;
        String statusTextValue = null;
        String orderGetStatus = null;
        String identifierTextValue = null;
        String transactionIdTextValue = null;
        String orderGetIdentifier = null;
        String amountTextValue = null;
        String orderGetTransactionId = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order the strings stay null and the amount stays 0, so the labels read
            // "Status: null" and "Amount: 0.0".
            if (order != null) {
                // read order.status
                orderGetStatus = order.getStatus();
                // read order.amount
                orderGetAmount = order.getAmount();
                // read order.identifier
                orderGetIdentifier = order.getIdentifier();
                // read order.transactionId
                orderGetTransactionId = order.getTransactionId();
            }

            // read "Status: " + order.status
            statusTextValue = "Status: " + orderGetStatus;
            // read "Amount: " + order.amount
            amountTextValue = "Amount: " + orderGetAmount;
            // read "ID: " + order.identifier
            identifierTextValue = "ID: " + orderGetIdentifier;
            // read "Transaction Id: " + order.transactionId
            transactionIdTextValue = "Transaction Id: " + orderGetTransactionId;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.identifierText, identifierTextValue);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            TextViewBindingAdapter.setText(this.amountText, amountTextValue);
            TextViewBindingAdapter.setText(this.transactionIdText, transactionIdTextValue);
        }
    }

    /**
     * True from construction until the first pass, since invalidateAll leaves 0x2 pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask still covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts null. The next pass then shows the null-order texts described in executeBindings.
     */
    @Override
    public void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            // The lock pairs with the snapshot in executeBindings, so a set during a pass is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding about the change before scheduling the pass through
        // requestRebind.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    /**
     * Slot order from mapBindings: 0 root, 1 identifier, 2 status, 3 amount, 4 transaction id.
     * Each cast must match the layout's view type at that slot.
     */
    private OrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.identifierText = (TextView) bindings[1];
        this.identifierText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.transactionIdText = (TextView) bindings[4];
        this.transactionIdText.setTag(null);
        // Ties the binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Routes BR.order to setOrder and returns true. Any other id is ignored and returns false. A
     * non-Order value under BR.order throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
