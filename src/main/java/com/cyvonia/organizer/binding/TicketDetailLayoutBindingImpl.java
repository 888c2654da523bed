/*
 * Binds one ticket to the detail screen: name, description, type, quantity, price, sales start and
 * the minimum and maximum order limits. setTicket and the observed currency field each raise a
 * dirty bit and ask for a rebind. executeBindings later copies and clears those bits under the
 * lock, reads every ticket value into locals, builds the display strings and writes them to the
 * views in one block. A full rebind also sets the icons on four of the views. All shared state is
 * mDirtyFlags, guarded by this object's lock, plus the ticket field.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.ui.TextVisibility;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.cyvonia.organizer.utils.DateFormatter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds one Ticket to the detail screen. Dirty bits: 0x1 comes from the observed field, 0x2 from
 * setTicket and 0x4 from a full rebind. Bits 0x8 to 0x40 only ever live in the local copy inside
 * executeBindings().
 */
public class TicketDetailLayoutBindingImpl extends TicketDetailLayoutBinding  {

    /**
     * No included layouts, so mapBindings only has to resolve the views in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expression. printAction lands in slot 9 and is
     * handed to the superclass as its button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.printAction, 9);
    }
    /**
     * The view in slot 0. It carries no expression of its own but is still stored so its mapping
     * tag can be cleared.
     */
    private final CoordinatorLayout root;
    private final TextView nameText;
    private final TextView descriptionText;
    private final TextView typeText;
    private final TextView quantityText;
    private final TextView priceText;
    private final TextView salesStartText;
    private final TextView maxOrderText;
    private final TextView minOrderText;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows this to 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public TicketDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 through 9. Moving any slot above 9 means this count must grow
        // too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TicketDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observed slot that updateRegistration(0,
        // ...) fills with the currency field.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[9]
        );
        this.root = (CoordinatorLayout) bindings[0];
        // Clears the tag the mapping used to find this view, so later code may use the view's tag
        // freely.
        this.root.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.quantityText = (TextView) bindings[4];
        this.quantityText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.salesStartText = (TextView) bindings[6];
        this.salesStartText.setTag(null);
        this.maxOrderText = (TextView) bindings[7];
        this.maxOrderText.setTag(null);
        this.minOrderText = (TextView) bindings[8];
        this.minOrderText.setTag(null);
        // Marks the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Every view is cast and stored before invalidateAll() runs, so the first pass never meets an unset
        // field.
        invalidateAll();
    }


    @Override
    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
        // The ticket is written before the flag is raised, so a pass that sees 0x2 also reads the
        // new ticket.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the ticket property changed. This is separate from
        // the view update, which waits for executeBindings.
        notifyPropertyChanged(com.cyvonia.organizer.BR.ticket);
        // Only schedules a pass; the views still show the old ticket until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change flagged after this point waits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once, so a setTicket call during this pass cannot mix two tickets into
        // one screen.
        Ticket ticket = this.ticket;

        String ticketName = null;
        String ticketType = null;
        String ticketDescription = null;
        int descriptionVisibility = 0;
        int minOrderValue = 0;
        int maxOrderValue = 0;
        String concatenatedMinOrder = null;
        String concatenatedMaxOrder = null;
        Long ticketQuantity = null;
        String ticketSalesStart = null;
        Float ticketPrice1 = null;
        Integer ticketMinOrder = null;
        Integer ticketMaxOrder = null;
        String concatenatedPrice = null;
        boolean isTicketSalesStartNotNull = false;
        boolean isTicketPriceUnboxedZero = false;
        int booleanPriceVisibilityViewGONEViewVISIBLE = 0;
        String minOrderTextandroidStringMinOrderStringValueOfTicketMinOrder = null;
        String maxOrderTextandroidStringMaxOrderStringValueOfTicketMaxOrder = null;

        // 0x7 means a new currency, a new ticket or a full rebind, and each one recomputes every text.
        if ((dirtyFlags & 0x7L) != 0) {


            // With a null ticket every value stays null and unboxes to zero below. The price is
            // then hidden, both order limits show 0 and the sales start is blank.
            if (ticket != null) {
                // read ticket.name
                ticketName = ticket.getName();
                // read ticket.type
                ticketType = ticket.getType();
                // read ticket.price
                ticketPrice1 = ticket.getPrice();
                // read ticket.minOrder
                ticketMinOrder = ticket.getMinOrder();
                // read ticket.description
                ticketDescription = ticket.getDescription();
                // read ticket.quantity
                ticketQuantity = ticket.getQuantity();
                // read ticket.maxOrder
                ticketMaxOrder = ticket.getMaxOrder();
                // read ticket.salesStartsAt
                ticketSalesStart = ticket.getSalesStartsAt();
            }


            // A null price unboxes to 0 and is treated as free.
            float ticketPriceUnboxed = ViewDataBinding.safeUnbox(ticketPrice1);
            // currency + " " + ticket.price
            updateRegistration(0, CurrencyPreference.getCurrency());
            // Uses the boxed price, so a price of 12.5 with currency C gives "C 12.5". A null
            // price gives "C null", but that text is hidden because a null price counts as free.
            concatenatedPrice = (String) CurrencyPreference.getCurrency().get() + " " + ticketPrice1;
            // A null limit becomes 0 here, so the label text below never contains "null".
            minOrderValue = ViewDataBinding.safeUnbox(ticketMinOrder);
            // 8 is the numeric value of View.GONE and is passed as the second argument.
            descriptionVisibility = TextVisibility.of(ticketDescription, 8);
            maxOrderValue = ViewDataBinding.safeUnbox(ticketMaxOrder);
            // Decides both whether the date gets formatted and whether the empty string is shown
            // instead.
            isTicketSalesStartNotNull = ticketSalesStart != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (isTicketSalesStartNotNull) {
                    // Only this bit enables the date formatting below, and it exists in the local
                    // flags alone.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // This is a float comparison, so both 0.0 and -0.0 count as free.
            isTicketPriceUnboxedZero = (ticketPriceUnboxed == 0);
            // Example: minOrder 3 becomes "3" here and "label: 3" after the resource label is
            // added below.
            concatenatedMinOrder = String.valueOf(minOrderValue);
            concatenatedMaxOrder = String.valueOf(maxOrderValue);



            if ((dirtyFlags & 0x7L) != 0) {
                if (isTicketPriceUnboxedZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // a free ticket hides its price
            booleanPriceVisibilityViewGONEViewVISIBLE = isTicketPriceUnboxedZero ? View.GONE : View.VISIBLE;
            // A label L with minOrder 2 gives "L: 2". A null minOrder gives "L: 0".
            minOrderTextandroidStringMinOrderStringValueOfTicketMinOrder = minOrderText.getResources().getString(R.string.minOrder) + ": " + concatenatedMinOrder;
            maxOrderTextandroidStringMaxOrderStringValueOfTicketMaxOrder = maxOrderText.getResources().getString(R.string.maxOrder) + ": " + concatenatedMaxOrder;
        }

        // Stays null unless the 0x40 bit was raised in this same pass.
        String ticketSalesStartDateFormatterText = null;
        // Formats only when salesStartsAt is non-null, so the formatter never receives null from
        // here.
        if ((dirtyFlags & 0x40L) != 0) {
            ticketSalesStartDateFormatterText = DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", ticketSalesStart);
        }

        String ticketSalesStartAPI16;

        if ((dirtyFlags & 0x7L) != 0) {
            // A missing sales start shows an empty string rather than null.
            ticketSalesStartAPI16 = isTicketSalesStartNotNull ? ticketSalesStartDateFormatterText : "";
        } else {
            // Never reaches a view, because the setText calls below run under the same 0x7 test.
            ticketSalesStartAPI16 = null;
        }

        // Text and visibility are applied in the same block, so a hidden price and its text always
        // come from the same ticket.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ticketName);
            TextViewBindingAdapter.setText(this.descriptionText, ticketDescription);
            this.descriptionText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.typeText, ticketType);
            // The boxed quantity, which may be null, is passed unchanged to
            // BindingAdapters.formatLong.
            TextViewBindingAdapter.setText(this.quantityText, BindingAdapters.formatLong(ticketQuantity));
            TextViewBindingAdapter.setText(this.priceText, concatenatedPrice);
            this.priceText.setVisibility(booleanPriceVisibilityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.salesStartText, ticketSalesStartAPI16);
            TextViewBindingAdapter.setText(this.maxOrderText, maxOrderTextandroidStringMaxOrderStringValueOfTicketMaxOrder);
            TextViewBindingAdapter.setText(this.minOrderText, minOrderTextandroidStringMinOrderStringValueOfTicketMinOrder);
        }
        // The drawables depend on no variable, so they are set only on a full rebind (0x4), not on
        // every ticket change.
        if ((dirtyFlags & 0x4L) != 0) {
            // Both the left and the start drawable are set, so the icon is present whichever slot
            // the TextView reads.
            TextViewBindingAdapter.setDrawableLeft(this.typeText, ViewDataBinding.getDrawableFromResource(typeText, R.drawable.ic_ticket));
            TextViewBindingAdapter.setDrawableStart(this.typeText, ViewDataBinding.getDrawableFromResource(typeText, R.drawable.ic_ticket));
            TextViewBindingAdapter.setDrawableLeft(this.quantityText, ViewDataBinding.getDrawableFromResource(quantityText, R.drawable.ic_receipt));
            TextViewBindingAdapter.setDrawableStart(this.quantityText, ViewDataBinding.getDrawableFromResource(quantityText, R.drawable.ic_receipt));
            TextViewBindingAdapter.setDrawableLeft(this.priceText, ViewDataBinding.getDrawableFromResource(priceText, R.drawable.ic_coin));
            TextViewBindingAdapter.setDrawableStart(this.priceText, ViewDataBinding.getDrawableFromResource(priceText, R.drawable.ic_coin));
            TextViewBindingAdapter.setDrawableLeft(this.salesStartText, ViewDataBinding.getDrawableFromResource(salesStartText, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableStart(this.salesStartText, ViewDataBinding.getDrawableFromResource(salesStartText, R.drawable.ic_clock));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setTicket, invalidateAll and executeBindings
        // use, so a half-written value is never seen.
        synchronized (this) {
            // Any pending bit counts as unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing into them, because a full rebind supersedes
            // whatever was pending.
            mDirtyFlags = 0x4L;
        }
        // Because the flags were replaced with 0x4, the next pass recomputes every text and also
        // reapplies the drawables.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the currency, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                // Handles changes to the currency field registered in slot 0, whatever the method
                // name suggests.
                return onChangeTicketName((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeTicketName(ObservableField<String> ticketName, int fieldId) {
        // Only property id 0 marks the binding dirty. Other ids on the field are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Raising 0x1 puts the change inside the 0x7 mask, so the next pass rebuilds the
                // price text with the new currency.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the ticket variable id. Any other id leaves the binding untouched
        // and returns false.
        if (com.cyvonia.organizer.BR.ticket == variableId) {
            setTicket((com.cyvonia.organizer.data.ticket.Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
