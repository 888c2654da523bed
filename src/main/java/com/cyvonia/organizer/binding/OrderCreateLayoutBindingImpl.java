/*
 * Wires the order page layout to the shared currency value so the currency label follows it. The
 * constructor maps the inflated tree into a slot array, hands eleven views to the base class,
 * clears the mapping tags and forces a first bind. A change to the currency observable sets a
 * dirty bit through onFieldChange. executeBindings then reads and clears the bits under the
 * instance lock and rewrites the label. No other view receives a value from this class.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.common.CurrencyPreference;

/**
 * Binds the ticket order layout. The only value it binds is the currency text shown in currencyText.
 */
public class OrderCreateLayoutBindingImpl extends com.cyvonia.organizer.binding.OrderCreateLayoutBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * nest.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. Each id maps to its slot in the array that
     * mapBindings fills. Slots 0–3 are the tagged views cast in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_frame, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.refresh_frame, 6);
        sViewsWithIds.put(R.id.order_amount, 7);
        sViewsWithIds.put(R.id.clear_button, 8);
        sViewsWithIds.put(R.id.tickets_info, 9);
        sViewsWithIds.put(R.id.ticketsRecyclerView, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }

    /**
     * Slot 0, the root view. It is kept here because the base class has no field for it.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * All bits start set, so a binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public OrderCreateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slots 0 through 11, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderCreateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields. Slot 0 is the text observable routed
        // through onFieldChange.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[8], (android.widget.FrameLayout) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.FrameLayout) bindings[4], (android.widget.FrameLayout) bindings[3], (android.widget.LinearLayout) bindings[6], (android.widget.Button) bindings[11], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5], (android.widget.LinearLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[10]);
        // Tags are cleared after the cast so the mapping markers do not stay on the live views.
        this.firstFrame.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currencyText.setTag(null);
        this.thirdFrame.setTag(null);
        // Storing this binding on the root lets the library find it again from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind; with bit 0x1, a currency change, it makes
            // executeBindings read the currency.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits from a pending currency change or a full rebind remain set until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot id returns false, which tells the caller nothing was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeTextObservable((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTextObservable(androidx.databinding.ObservableField<String> textObservable, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A change flagged while bindings run
            // therefore stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Mask 0x3 joins the currency bit and the full-rebind bit, and either one alone is enough.
        // For example, after construction mDirtyFlags is 2, and 2 & 3 = 2, so the first pass sets
        // the label.
        if ((dirtyFlags & 0x3L) != 0) {

                // Registered as field 0, so a new currency comes back through onFieldChange.
                updateRegistration(0, CurrencyPreference.getCurrency());
                // getCurrency is called twice. The value written is whatever the observable holds
                // at this moment.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, CurrencyPreference.getCurrency().get());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
