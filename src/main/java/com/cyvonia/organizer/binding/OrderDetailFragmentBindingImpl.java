/*
 * Drives the order screen from one Order and the shared currency observable. setOrder and the
 * currency listener set dirty bits and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, rebuilds the amount text, sets the order button's visibility, passes the
 * order to the included detail binding and then runs that binding's pending work.
 * hasPendingBindings and invalidateAll also reach into the included binding, so parent and child
 * are handled as one unit.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.BR;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.data.order.Order;

/**
 * Binds an Order to the order screen. It shows the amount with the selected currency, hides the
 * order button when there is no order, and passes the order to the included detail layout.
 */
public class OrderDetailFragmentBindingImpl extends OrderDetailFragmentBinding {
    /**
     * Slots 0 to 5 are bound views, slot 6 is the included detail layout, and slots 7 to 16 are
     * views known only by id. The 17 here must equal the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Maps the ids of views without expressions to slots 7–16. mapBindings finds the included
     * layout through sIncludes and the tagged views through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slots 0–2 are kept only here because the base class has no field for them. amountText is the
     * only one of the three that is given a value.
     */
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout orderContent;
    private final TextView amountText;
    // 0x1: order detail layout, 0x2: currency, 0x4: order, 0x8: invalidate all
    private long dirtyFlags = -1;

    static {
        // The detail layout is included inside slot 1, which is orderContent, and is mapped to
        // slot 6.
        sIncludes.setIncludes(1, new String[]{"order_detail_layout"},
                new int[]{6}, new int[]{R.layout.order_detail_layout});
        sViewsWithIds.put(R.id.order_frame, 7);
        sViewsWithIds.put(R.id.swipeContainer, 8);
        sViewsWithIds.put(R.id.refresh_frame, 9);
        sViewsWithIds.put(R.id.tickets_info, 10);
        sViewsWithIds.put(R.id.ticket_heading, 11);
        sViewsWithIds.put(R.id.ticketsRecyclerView, 12);
        sViewsWithIds.put(R.id.attendeesRecyclerView, 13);
        sViewsWithIds.put(R.id.bottomNavigator, 14);
        sViewsWithIds.put(R.id.emailReceiptLl, 15);
        sViewsWithIds.put(R.id.emailReceipt, 16);
    }

    public OrderDetailFragmentBindingImpl(DataBindingComponent bindingComponent,
                                @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private OrderDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included detail layout and field 1 is the currency observable.
        // onFieldChange dispatches on these ids.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[14]
                , (Button) bindings[16]
                , (LinearLayout) bindings[15]
                , (FrameLayout) bindings[3]
                , (OrderDetailLayoutBinding) bindings[6]
                , (FrameLayout) bindings[7]
                , (Button) bindings[5]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (SwipeRefreshLayout) bindings[8]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[12]
        );
        // Tags are cleared only on the views that carried binding tags, slots 0–5. The id-only
        // views and the included layout are left as they are.
        this.ticketsFrame.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.orderContent = (LinearLayout) bindings[1];
        this.orderContent.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.orderButton.setTag(null);
        this.orderTopFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(@Nullable Order order) {
        // A null order is accepted, and executeBindings treats it as amount 0 with a hidden
        // button.
        this.order = order;
        synchronized (this) {
            // 0x4 lies inside the 0xc mask, so a new order refreshes the amount, the button and
            // the detail layout.
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners that watch the @Bindable order property of this binding.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts rely on what was registered in each slot. Slot 1 receives the currency
                // observable in executeBindings.
                return onChangeOrderDetailLayout((OrderDetailLayoutBinding) object, fieldId);
            case 1:
                return onChangeCurrency((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderDetailLayout(OrderDetailLayoutBinding OrderDetailLayout, int fieldId) {
        // Only whole-object notifications mark this binding dirty; changes to single properties
        // are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for the currency observable. Bit 0x2 rebuilds only the amount text, since it lies
     * outside the 0xc mask.
     */
    private boolean onChangeCurrency(ObservableField<String> Currency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when no relevant bit is set. The views they would feed are then not
        // touched, because the same masks guard the writes below.
        float orderAmount = 0f;
        java.lang.String orderAmountString = null;
        boolean orderEqualsNull = false;
        int orderButtonVisibility = 0;
        com.cyvonia.organizer.data.order.Order order = this.order;

        // 0xe covers a new currency (0x2), a new order (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null order the amount stays 0, but the button is hidden below.
            if (order != null) {
                // read order.amount
                orderAmount = order.getAmount();
            }


            // read order == null
            orderEqualsNull = (order) == (null);
            // 0xc narrows the case to a new order or a full invalidation, the only cases where the
            // button and the detail layout can change.
            if ((dirtyFlags & 0xcL) != 0) {
                if (orderEqualsNull) {
                    // These bits are set only on the local copy and are never stored back.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // Boxing and then unboxing a float cannot yield null, so this equals orderAmount.
            float orderAmountUnboxed = ViewDataBinding.safeUnbox(Float.valueOf(orderAmount));
            // read order == null ? View.GONE : View.VISIBLE
            orderButtonVisibility = orderEqualsNull ? View.GONE : View.VISIBLE;
            // read CurrencyPreference.getCurrency().get()
            updateRegistration(1, CurrencyPreference.getCurrency());
            // The currency is read after registration, so the text uses the value current at this
            // pass. A later change sets 0x2 and triggers another pass.
            java.lang.String paymentCurrencyGet = (String) CurrencyPreference.getCurrency().get();
            // Float text keeps one decimal for whole numbers. For example, "USD" and 10 give "USD
            // 10.0", and 12.5 gives "USD 12.5".
            orderAmountString = paymentCurrencyGet + " " + orderAmountUnboxed;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Same 0xe mask as the computation, so the text is never set from the null default.
            TextViewBindingAdapter.setText(this.amountText, orderAmountString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the same order, possibly null, to the included binding, whose pending work is
            // run just after.
            this.orderDetailLayout.setOrder(order);
            this.orderButton.setVisibility(orderButtonVisibility);
        }
        // The included binding is flushed on every pass, even when no flag of this binding is set,
        // so its own pending changes apply together with the parent's.
        ViewDataBinding.executeBindingsOn(orderDetailLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. This includes 0x1 from the included layout, even
            // though no mask in executeBindings reads 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts as pending here.
        if (orderDetailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 0x8 alone lies inside both 0xe and 0xc, so
            // the next pass rewrites every bound view: 0x8 & 0xe = 0x8 and 0x8 & 0xc = 0x8.
            dirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so both redraw on the same pass.
        orderDetailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.order is accepted. The value is cast to Order, so a wrong type throws
        // ClassCastException before setOrder runs.
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((Order) variable);
        } else {
            // False tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }
}
