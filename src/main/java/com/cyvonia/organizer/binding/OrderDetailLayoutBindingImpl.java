/*
 * Binds one Order to a detail layout of twelve views: an identifier plus five optional label and
 * value rows. setOrder or setVariable stores the order, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits under the instance lock, reads every order
 * field once, and pushes text and visibility to the views. The constructor takes the views from
 * the array that mapBindings fills, clears their lookup tags, and schedules a full first pass
 * through invalidateAll.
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

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.order.Order;

/**
 * Shows one order. Each optional row (event name, status, completion time, payment mode, paid via)
 * hides its label and value when that value is null. Bit 0x1 means a new order and 0x2 means full
 * invalidation.
 */
public class OrderDetailLayoutBindingImpl extends OrderDetailLayoutBinding {

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final LinearLayout rootLayout;
    private final TextView identifierText;
    private final TextView paidViaLabel;
    private final TextView paidViaText;
    private final TextView nameLabel;
    private final TextView nameText;
    private final TextView statusLabel;
    private final TextView statusText;
    private final TextView paidLabel;
    private final TextView completedAtText;
    private final TextView paymentModeLabel;
    private final TextView paymentModeText;
    /**
     * Pending dirty bits, guarded by synchronized(this). The initial -1 has every bit set, but the
     * private constructor replaces it with 0x2 through invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // All twelve views are found by their binding tags. There are no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the order outside the lock, then sets bit 0x1 under it, so a pass that copies the
     * flags afterwards also reads the new order. Null is accepted and clears every shown value.
     */
    @Override
    public void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the order property changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    /**
     * Reports true while any bit is pending. That includes the time right after construction,
     * since invalidateAll leaves 0x2 set until the first pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
        }
    }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask below is 0x3, so this single bit binds all views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The constructor passes a local field count of 0, so no fields are observed. The empty switch
     * falls through and every change is reported as ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs one binding pass. Every view update sits behind the 0x3 mask, so a pass with neither a
     * new order nor an invalidate changes nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setOrder during the pass sets 0x1 again
            // on the field and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = this.order;
        int paymentModeVisibility = 0;
        String eventName = null;
        int paidViaVisibility = 0;
        int completedAtVisibility = 0;
        int statusVisibility = 0;
        String paymentMode = null;
        String identifier = null;
        int eventNameVisibility = 0;
        String status = null;
        String completedAt = null;
        String paidVia = null;
        String orderEventName = null;

        // A null order leaves every value null. All optional rows are then hidden and the
        // identifier is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            // read order.status
            String orderStatus = (order != null) ? order.getStatus() : ((String) null);
            // read order.identifier
            String orderIdentifier = (order != null) ? order.getIdentifier() : ((String) null);
            // read order.event
            Event orderEvent = (order != null) ? order.getEvent() : ((Event) null);
            // read order.paymentMode
            String orderPaymentMode = (order != null) ? order.getPaymentMode() : ((String) null);
            // read order.paidVia
            String orderPaidVia = (order != null) ? order.getPaidVia() : ((String) null);
            // read order.completedAt
            String orderCompletedAt = (order != null) ? order.getCompletedAt() : ((String) null);

            boolean orderStatusNotNull = (orderStatus != null);
            boolean orderPaymentModeNull = (orderPaymentMode == null);
            boolean orderPaidViaNotNull = (orderPaidVia != null);
            boolean orderCompletedAtNull = (orderCompletedAt == null);
            // Records in the local copy which branch the status check took: 0x8 for a value and
            // 0x4 for none. The same pattern follows for payment mode (0x400 and 0x800), paid via
            // (0x80 and 0x40) and completion time (0x10 and 0x20).
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderStatusNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderPaymentModeNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderPaidViaNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderCompletedAtNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            identifier = orderIdentifier;
            // A null event, or a null order, leaves the event name null.
            if (orderEvent != null) {
                // read order.event.name
                orderEventName = orderEvent.getName();
            }
            // Each row's visibility follows its own value: VISIBLE when the value is non-null,
            // otherwise GONE, which also removes the row's space.
            statusVisibility = orderStatusNotNull ? View.VISIBLE : View.GONE;
            paymentModeVisibility = orderPaymentModeNull ? View.GONE : View.VISIBLE;
            paidViaVisibility = orderPaidViaNotNull ? View.VISIBLE : View.GONE;
            completedAtVisibility = orderCompletedAtNull ? View.GONE : View.VISIBLE;
            eventName = orderEventName;
            // Same branch record for the event name: 0x200 when it is present, 0x100 when it is
            // absent.
            if ((dirtyFlags & 0x3L) != 0) {
                if (eventName != null) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The name row follows the event name, not the event. An event without a name hides
            // the row too.
            eventNameVisibility = ((eventName) != (null)) ? View.VISIBLE : View.GONE;
            completedAt = orderCompletedAt;
            paidVia = orderPaidVia;
            // The payment mode is the text shown in paymentModeText.
            paymentMode = orderPaymentMode;
            status = orderStatus;
        }
        // Text is written even to rows that are being hidden, so a hidden row never keeps the
        // previous order's value.
        if ((dirtyFlags & 0x3L) != 0) {
            // The identifier has no visibility rule and stays shown even when empty.
            TextViewBindingAdapter.setText(this.identifierText, identifier);

            // Label and value take the same visibility, so a row never shows one without the
            // other.
            this.paidViaLabel.setVisibility(paidViaVisibility);
            TextViewBindingAdapter.setText(this.paidViaText, paidVia);
            this.paidViaText.setVisibility(paidViaVisibility);
            this.nameLabel.setVisibility(eventNameVisibility);
            TextViewBindingAdapter.setText(this.nameText, eventName);
            this.nameText.setVisibility(eventNameVisibility);
            this.statusLabel.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setVisibility(statusVisibility);
            // The completion-time row is labelled by paidLabel, so that label's visibility follows
            // the completion time, not the paid-via value.
            this.paidLabel.setVisibility(completedAtVisibility);
            TextViewBindingAdapter.setText(this.completedAtText, completedAt);
            this.completedAtText.setVisibility(completedAtVisibility);
            this.paymentModeLabel.setVisibility(paymentModeVisibility);
            TextViewBindingAdapter.setText(this.paymentModeText, paymentMode);
            this.paymentModeText.setVisibility(paymentModeVisibility);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Receives the twelve-slot array from mapBindings. Each cast must match the view type at that
     * slot in the layout, or construction fails with a ClassCastException.
     */
    private OrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0);
        // Index map: 0 root, 1 identifier, 2 and 3 name, 4 and 5 status, 6 and 7 paid label and
        // completion time, 8 and 9 payment mode, 10 and 11 paid via.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free. The same
        // is done for every slot below.
        this.rootLayout.setTag(null);
        this.identifierText = (android.widget.TextView) bindings[1];
        this.identifierText.setTag(null);
        this.paidViaLabel = (android.widget.TextView) bindings[10];
        this.paidViaLabel.setTag(null);
        this.paidViaText = (android.widget.TextView) bindings[11];
        this.paidViaText.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[2];
        this.nameLabel.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[4];
        this.statusLabel.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.paidLabel = (android.widget.TextView) bindings[6];
        this.paidLabel.setTag(null);
        this.completedAtText = (android.widget.TextView) bindings[7];
        this.completedAtText.setTag(null);
        this.paymentModeLabel = (android.widget.TextView) bindings[8];
        this.paymentModeLabel.setTag(null);
        this.paymentModeText = (android.widget.TextView) bindings[9];
        this.paymentModeText.setTag(null);
        // Associates this binding with the root view, so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Schedules a first full pass, which sees a null order until setOrder is called.
        invalidateAll();
    }

    /**
     * Routes the BR.order id to setOrder and returns true, even when the value is null. Any other
     * id is left untouched and returns false. A value of another type under BR.order throws a
     * ClassCastException.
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
