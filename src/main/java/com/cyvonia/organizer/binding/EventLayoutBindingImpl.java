/*
 * Renders one Event into a list item and recolours the item when the selected event id changes.
 * The setters store a field, OR in a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits, recomputes event-derived values only under mask 0x5 (event or full
 * invalidate) and the card colour under 0x7, and writes the views behind the same masks. Extra
 * bits ORed into the local copy during the pass pick branches, such as whether the sold percentage
 * may be divided out. A change of eventId alone therefore touches only the card background.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.cyvonia.organizer.utils.DateFormatter;
import com.cyvonia.organizer.utils.Utils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binds one Event to a list-item card: name, revenue with currency, start and end dates, sold and
 * available ticket counts, and a circular sold percentage. The card colour shows whether the
 * event's id matches eventId.
 */
public class EventLayoutBindingImpl extends EventLayoutBinding {

    /**
     * Both are null, so mapBindings locates every view by its binding tag, with no included
     * layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout eventCard;
    private final LinearLayout stateBackground;
    /**
     * Receives the revenue amount followed by the currency code; the event name is written to
     * nameView.
     */
    private final TextView nameText;
    private final CircularProgressBar progressBar;
    private final TextView percentText;
    private final TextView datesText;
    private final TextView soldText;
    private final TextView availableText;
    // 0x1: event, 0x2: eventId, 0x4: invalidate all
    private long dirtyFlags = -1;

    public EventLayoutBindingImpl(DataBindingComponent bindingComponent,
                            @NonNull View view) {
        // Maps 11 view slots from the layout, so every bindings index read in the private
        // constructor must stay below 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private EventLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Slots 9, 5 and 4 become the
        // superclass's container, contentContainer and nameView.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[4]
        );
        // mapBindings found each of these views through its binding tag; the tag is cleared once
        // the reference is stored, so it no longer stays on the view.
        this.container.setTag(null);
        this.contentContainer.setTag(null);
        this.nameView.setTag(null);
        this.stateBackground = (LinearLayout) bindings[0];
        this.stateBackground.setTag(null);
        this.eventCard = (FrameLayout) bindings[1];
        this.eventCard.setTag(null);
        this.nameText = (TextView) bindings[10];
        this.nameText.setTag(null);
        this.progressBar = (CircularProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.percentText = (TextView) bindings[3];
        this.percentText.setTag(null);
        this.datesText = (TextView) bindings[6];
        this.datesText.setTag(null);
        this.soldText = (TextView) bindings[7];
        this.soldText.setTag(null);
        this.availableText = (TextView) bindings[8];
        this.availableText.setTag(null);
        // Records this binding on the root view so the framework can look it up from that view
        // later.
        setRootTag(root);
        // The 0x4 bit lies inside both the 0x5 and 0x7 masks, so this first full invalidation
        // draws every view, including the progress colour.
        invalidateAll();
    }

    /**
     * The field is written before the flag is set and the rebind requested; views change only when
     * executeBindings runs.
     */
    @Override
    public void setEvent(Event event) {
        this.event = event;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding for the event property; it does not redraw
        // views itself.
        notifyPropertyChanged(com.cyvonia.organizer.BR.event);
        super.requestRebind();
    }

    /**
     * Sets only 0x2, which lies in the 0x7 mask but not in 0x5, so a new eventId recolours the
     * card without reformatting dates or recomputing text.
     */
    @Override
    public void setEventId(Long eventId) {
        this.eventId = eventId;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.eventId);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable is registered and no field change ever arrives
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called while binding runs
        // re-marks the binding for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are read once into locals, so the pass works from one pair of values even if
        // a setter runs during it.
        Event event = this.event;
        Long eventId = this.eventId;
        Long ticketSold;
        long ticketAvailable;
        String availableString;
        int currencyVisibility;
        String revenueString;
        String dateString;
        boolean ticketAvailableZero;
        int draftVisibility;
        int stateBackgroundColor;
        int cardColor;
        String eventName;

        // The 0x7 test admits any of the three bits; inside it, event-derived values need 0x5,
        // while the card colour is computed in every case.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                Long eventTicketAvailable;
                String eventState;
                String currency;
                String endDate;
                Long revenue;
                String startDate;
                // A null event leaves every value null, which later gives 0 tickets available, the
                // label "/null" and the revenue text "null null".
                if (event != null) {
                    eventTicketAvailable = event.getTicketsAvailable();
                    ticketSold = event.getTicketsSold();
                    startDate = event.getStartsAt();
                    eventState = event.getState();

                    currency = event.getPaymentCurrency();
                    endDate = event.getEndsAt();
                    eventName = event.getName();
                    revenue = event.getRevenue();
                } else {
                    endDate = null;
                    revenue = null;
                    eventTicketAvailable = null;
                    startDate = null;
                    eventState = null;
                    currency = null;
                    eventName = null;
                    ticketSold = null;
                }
                // safeUnbox turns a missing ticket count into 0, which sends this item down the
                // zero-available path and shows 0%.
                ticketAvailable = ViewDataBinding.safeUnbox(eventTicketAvailable);
                // Built from the boxed value, so a missing count prints "/null" even though
                // ticketAvailable is already 0.
                availableString = "/" + eventTicketAvailable;
                String eventStartDate = DateFormatter.formatDate("EEE, MMM d, hh:mm a", startDate);
                // Calling equalsIgnoreCase on the literal lets a null state count as not draft.
                boolean isDraft = "draft".equalsIgnoreCase(eventState);
                boolean currencyEmpty = Utils.isEmpty(currency);
                String eventEndDate = DateFormatter.formatDate("EEE, MMM d, hh:mm a", endDate);
                String amount = revenue + " ";
                // The bits from 0x8 to 0x1000 are set only on this local copy. They pick branches
                // later in this pass and are never stored back.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isDraft) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (currencyEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                ticketAvailableZero = ticketAvailable == 0;
                // Only drafts get the event_state_draft colour; every other event gets
                // Color.TRANSPARENT as the background.
                stateBackgroundColor = isDraft
                        ? ViewDataBinding.getColorFromResource(this.stateBackground, R.color.event_state_draft)
                        : android.graphics.Color.TRANSPARENT;
                // draftVisibility drives contentContainer and currencyVisibility drives container,
                // so an empty or null currency hides container.
                draftVisibility = isDraft ? View.VISIBLE : View.GONE;
                currencyVisibility = currencyEmpty ? View.GONE : View.VISIBLE;
                // For example, revenue 1500 with currency EUR gives "1500 EUR"; a null revenue
                // gives "null " before the currency.
                revenueString = amount + currency;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (ticketAvailableZero) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Both ends use the same pattern and are joined with " - ".
                dateString = eventStartDate + " - " + eventEndDate;
            } else {
                // Reached when only eventId changed; these defaults are never written, because
                // every text and visibility write below is also gated on 0x5.
                dateString = null;
                revenueString = null;
                availableString = null;
                eventName = null;
                ticketSold = null;
                stateBackgroundColor = 0;
                ticketAvailableZero = false;
                currencyVisibility = 0;
                draftVisibility = 0;
                ticketAvailable = 0;
            }

            // The id is read outside the 0x5 block because selection must be recomputed even when
            // only eventId changed.
            Long id;
            if (event != null) {
                id = event.getId();
            } else {
                id = null;
            }
            boolean selected;
            // A null event id is never selected, and a null eventId never matches a real id.
            if (id != null) {
                // Long.equals compares numeric values, so separate Long objects holding the same
                // number still match, whereas == would compare references.
                selected = id.equals(eventId);
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The selected card uses the accent colour; any other card uses the top surface
            // colour.
            cardColor = ViewDataBinding.getColorFromResource(this.eventCard,
                    selected ? R.color.color_accent : R.color.color_top_surface);
        } else {
            // Used when no bit is set; every view write below is gated by a mask that is then
            // clear, so these values are never shown.
            eventName = null;
            dateString = null;
            revenueString = null;
            availableString = null;
            ticketSold = null;
            cardColor = 0;
            stateBackgroundColor = 0;
            ticketAvailableZero = false;
            currencyVisibility = 0;
            draftVisibility = 0;
            ticketAvailable = 0;
        }

        int ticketSoldPercent;
        // This runs only when 0x80 was set, meaning available tickets are non-zero, so it cannot
        // divide by zero. Multiplying before dividing keeps integer precision. For example, 45
        // sold of 180 gives 4500 / 180 = 25, shown as "25%". Sold above available gives more than
        // 100.
        if ((dirtyFlags & 0x80L) != 0) {
            // A null sold count unboxes to 0, giving 0%; the long result is narrowed to int after
            // the division.
            ticketSoldPercent = (int) (ViewDataBinding.safeUnbox(ticketSold) * 100L / ticketAvailable);
        } else {
            ticketSoldPercent = 0;
        }
        String percentString;
        // Outside 0x5 the percentage is reset, and no view reads it, because the writes share the
        // same mask.
        if ((dirtyFlags & 0x5L) != 0) {
            // When no tickets are available the percentage is forced to 0.
            if (ticketAvailableZero) {
                ticketSoldPercent = 0;
            }
            percentString = ticketSoldPercent + "%";
        } else {
            percentString = null;
            ticketSoldPercent = 0;
        }

        // Event-derived views refresh only when the event changed or a full invalidation is
        // pending.
        if ((dirtyFlags & 0x5L) != 0) {
            container.setVisibility(currencyVisibility);
            contentContainer.setVisibility(draftVisibility);
            TextViewBindingAdapter.setText(nameView, eventName);
            // convertColorToDrawable wraps the int colour in a ColorDrawable, which becomes the
            // view's background.
            ViewBindingAdapter.setBackground(stateBackground, Converters.convertColorToDrawable(stateBackgroundColor));
            TextViewBindingAdapter.setText(nameText, revenueString);
            BindingAdapters.setProgress(progressBar, ticketSoldPercent);
            TextViewBindingAdapter.setText(percentText, percentString);
            TextViewBindingAdapter.setText(datesText, dateString);
            TextViewBindingAdapter.setText(soldText, BindingAdapters.formatLong(ticketSold));
            TextViewBindingAdapter.setText(availableText, availableString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Gated on 0x7, so both a new event and a new eventId recolour the card.
            ViewBindingAdapter.setBackground(eventCard, Converters.convertColorToDrawable(cardColor));
        }
        // The progress colour is fixed and is applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setColor(progressBar, "light_blue");
        }
    }

    /**
     * Any set bit counts as pending, including the all-ones initial value before the first
     * invalidation.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending 0x1 or 0x2 bits. Nothing is lost, because 0x4
            // covers every view those bits would redraw.
            dirtyFlags = 0x4L;
        }
        // Requested after leaving the lock, in the same order the setters use.
        requestRebind();
    }

    /**
     * Dispatches a variable set by BR id to the typed setter and returns false for any other id. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.event == variableId) {
            setEvent((com.cyvonia.organizer.data.event.Event) variable);
        } else if (com.cyvonia.organizer.BR.eventId == variableId) {
            setEventId((Long) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
