/*
 * Implements the event form as a two-way data binding driven by dirty bits. The constructor maps
 * the layout into 60 slots, builds the inverse observers, the checked-change and item-selected
 * handlers and the two included time pickers, then calls invalidateAll(). setEvent() and
 * invalidateAll() set bits in dirtyFlags and request a rebind. executeBindings() then snapshots
 * those bits, copies event values into the views, recomputes section visibilities from checkbox
 * states and attaches watchers and listeners, the last only on a full rebind. User edits flow back
 * to the event through the observers and through onCheckedChanged() and onItemSelected(), which
 * dispatch on a per-handler source id.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.generated.callback.CheckedChangeHandler;
import com.cyvonia.organizer.generated.callback.ItemSelectedListener;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Besides binding, this object is the callback target of every CheckedChangeHandler and
 * ItemSelectedListener it creates, so all checkbox and spinner events end up in its two dispatch
 * methods.
 */
public class EventCreateFormBindingImpl extends EventCreateFormBinding implements CheckedChangeHandler.CheckedChangeCallback, ItemSelectedListener.ItemSelectedCallback {

    /**
     * Shared by all instances; built once in the static block and handed to mapBindings by the
     * public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding from slot 43; this binding forwards invalidateAll(), pending checks and
     * executeBindings to it, together with the start picker.
     */
    final EndsAtTimePickerBinding endsAtPicker;
    /**
     * Forward handlers: each pairs this object with a source id, so a check change arrives in
     * onCheckedChanged() already labelled with the box it came from.
     */
    private final CompoundButton.OnCheckedChangeListener canPayByPaypalListener;
    private final CompoundButton.OnCheckedChangeListener canPayByStripeListener;
    private final CompoundButton.OnCheckedChangeListener ticketingEnabledListener;
    private final CompoundButton.OnCheckedChangeListener taxEnabledListener;
    private final CompoundButton.OnCheckedChangeListener mapShownListener;
    private final AdapterViewBindingAdapter.OnItemSelected paymentCurrencyListener;
    private final CompoundButton.OnCheckedChangeListener eventOnlineListener;
    private final CompoundButton.OnCheckedChangeListener sponsorsEnabledListener;
    private final CompoundButton.OnCheckedChangeListener canPayOnsiteListener;
    private final AdapterViewBindingAdapter.OnItemSelected timezoneListener;
    private final CompoundButton.OnCheckedChangeListener sessionsSpeakersEnabledListener;
    /**
     * Slot 0; only its tag is cleared, and no value or visibility is bound to it.
     */
    private final LinearLayout headerLayout;
    /**
     * Slot 1; its visibility and image both come from the event's original image URL.
     */
    private final ImageView eventOriginalImage;
    private final LinearLayout eventOnlineLayout;
    private final LinearLayout ticketingLayout;
    /**
     * Hidden layouts for the payment and owner sections; each is written only under its own dirty
     * mask in executeBindings().
     */
    private final TextInputLayout chequeLayout;
    private final TextInputLayout bankLayout;
    private final TextInputLayout onsiteLayout;
    private final TextInputLayout ownerDetailsLayout;
    private final TextInputLayout ownerContactLayout;
    /**
     * Slot 9, the view that hosts the two included picker layouts per the static block.
     */
    private final LinearLayout paymentSectionLayout;
    private final CompoundButton.OnCheckedChangeListener hasOwnerInfoListener;
    private final CompoundButton.OnCheckedChangeListener canPayByChequeListener;
    private final CompoundButton.OnCheckedChangeListener stateListener;
    private final CompoundButton.OnCheckedChangeListener privacyListener;
    private final CompoundButton.OnCheckedChangeListener canPayByBankListener;
    /**
     * Child binding from slot 42; it must be non-null before invalidateAll() and
     * hasPendingBindings() run, since both call it unguarded.
     */
    final StartsAtTimePickerBinding startsAtPicker;
    /**
     * Updated only at the end of a full rebind, so between passes it equals the listener attached
     * last, and before the first pass it is null.
     */
    private InverseBindingListener startsAtCallbackCache;
    private InverseBindingListener endsAtCallbackCache;
    /**
     * Reverse observers: each is attached to its view on a full rebind and copies the view's
     * current value into whatever event is bound at that moment.
     */
    private InverseBindingListener bankDetailsObserver;
    private InverseBindingListener canPayByBankObserver;
    private InverseBindingListener chequeDetailsObserver;
    private InverseBindingListener canPayByChequeObserver;
    private InverseBindingListener codeOfConductObserver;
    private InverseBindingListener externalEventUrlObserver;
    private InverseBindingListener locationNameObserver;
    private InverseBindingListener logoUrlObserver;
    /**
     * Attached to a picker binding through setBindingInverseListener rather than to a plain view;
     * both picker listeners are built with 1 as their id argument.
     */
    private ViewDataBinding.PropertyChangedInverseListener startsAtListener;
    private ViewDataBinding.PropertyChangedInverseListener endsAtListener;
    private InverseBindingListener nameObserver;
    private InverseBindingListener eventOnlineObserver;
    private InverseBindingListener onsiteDetailsObserver;
    private InverseBindingListener canPayOnsiteObserver;
    private InverseBindingListener ownerDescriptionObserver;
    private InverseBindingListener hasOwnerInfoObserver;
    private InverseBindingListener ownerNameObserver;
    private InverseBindingListener originalImageUrlObserver;
    private InverseBindingListener paypalEmailObserver;
    private InverseBindingListener canPayByPaypalObserver;
    private InverseBindingListener searchableLocationObserver;
    private InverseBindingListener ticketUrlObserver;
    private InverseBindingListener ticketingEnabledObserver;
    /**
     * Every shown read or write of this field happens under this object's lock; executeBindings
     * works on a snapshot.
     */
    long dirtyFlags;

    static {
        // 60 slots cover every index cast in the constructor, 0 to 59.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // The two time pickers are included under slot 9 (the payment section layout) and land in
        // slots 42 and 43.
        sIncludes.setIncludes(9, new String[]{"starts_at_time_picker", "ends_at_time_picker"},
                new int[]{42, 43}, new int[]{R.layout.starts_at_time_picker, R.layout.ends_at_time_picker});
        sViewsWithIds = new SparseIntArray();
        // Slots 44 to 59 are views found by id rather than by a binding tag; the constructor casts
        // rely on this numbering.
        sViewsWithIds.put(R.id.event_original_image, 44);
        sViewsWithIds.put(R.id.description, 45);
        sViewsWithIds.put(R.id.button_place_picker, 46);
        sViewsWithIds.put(R.id.layout_searchable_location, 47);
        sViewsWithIds.put(R.id.layout_location_name, 48);
        sViewsWithIds.put(R.id.ticket_url_layout, 49);
        sViewsWithIds.put(R.id.listing_privacy_group, 50);
        sViewsWithIds.put(R.id.private_privacy, 51);
        sViewsWithIds.put(R.id.payment_prefs, 52);
        sViewsWithIds.put(R.id.payment_country_spinner, 53);
        sViewsWithIds.put(R.id.choose_payment_method, 54);
        sViewsWithIds.put(R.id.logo_url_layout, 55);
        sViewsWithIds.put(R.id.original_image_url_layout, 56);
        sViewsWithIds.put(R.id.state_group, 57);
        sViewsWithIds.put(R.id.published_state, 58);
        sViewsWithIds.put(R.id.external_event_url_layout, 59);
    }

    /**
     * mapBindings has to run inside the this() call because Java allows no statement before it;
     * the private constructor then reads every slot from the returned array.
     */
    public EventCreateFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array returned by mapBindings is indexed by the slot numbers above, so each cast in
        // the other constructor must match the view type at that slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0 to 41 are tagged views, 42 and 43 the included pickers and 44 to 59 the views found
     * by id; each cast below must agree with that numbering.
     */
    private EventCreateFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed here registers no observed local fields, which is why onFieldChange() never
        // has a field to handle.
        super(bindingComponent, view, 0
                , (TextInputEditText) bindings[33]
                , (CheckBox) bindings[31]
                , (Button) bindings[46]
                , (TextInputEditText) bindings[30]
                , (CheckBox) bindings[28]
                , (TextView) bindings[54]
                , (TextInputEditText) bindings[41]
                , (AppCompatSpinner) bindings[23]
                , (TextView) bindings[45]
                , (RadioButton) bindings[39]
                , (CheckBox) bindings[21]
                , (CheckBox) bindings[20]
                , (CheckBox) bindings[22]
                , (ImageView) bindings[44]
                , (FrameLayout) bindings[2]
                , (TextInputEditText) bindings[40]
                , (TextInputLayout) bindings[59]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[47]
                , (RadioGroup) bindings[50]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[37]
                , (TextInputLayout) bindings[55]
                , (CheckBox) bindings[15]
                , (TextInputEditText) bindings[3]
                , (CheckBox) bindings[11]
                , (TextInputEditText) bindings[36]
                , (CheckBox) bindings[34]
                , (TextInputEditText) bindings[8]
                , (CheckBox) bindings[4]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[38]
                , (TextInputLayout) bindings[56]
                , (AppCompatSpinner) bindings[53]
                , (CardView) bindings[52]
                , (TextInputEditText) bindings[26]
                , (TextInputLayout) bindings[25]
                , (CheckBox) bindings[24]
                , (RadioButton) bindings[51]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[58]
                , (TextInputEditText) bindings[13]
                , (RadioGroup) bindings[57]
                , (CheckBox) bindings[27]
                , (TextInputEditText) bindings[18]
                , (TextInputLayout) bindings[49]
                , (CheckBox) bindings[16]
                , (AppCompatSpinner) bindings[10]
        );
        // Inverse observers must exist before invalidateAll() at the end, since the first
        // executeBindings() pass attaches them.
        this.bankDetailsObserver = new EventCreateFormBankDetailsListener(this);
        this.canPayByBankObserver = new EventCreateFormCanPayByBankListener(this);
        this.chequeDetailsObserver = new EventCreateFormChequeDetailsListener(this);
        this.canPayByChequeObserver = new EventCreateFormCanPayByChequeListener(this);
        this.codeOfConductObserver = new EventCreateFormCodeOfConductListener(this);
        this.externalEventUrlObserver = new EventCreateFormExternalEventUrlListener(this);
        this.locationNameObserver = new EventCreateFormLocationNameListener(this);
        this.logoUrlObserver = new EventCreateFormLogoUrlListener(this);
        this.startsAtListener = new EventCreateFormStartsAtListener(this, 1);
        this.endsAtListener = new EventCreateFormEndsAtListener(this, 1);
        this.nameObserver = new EventCreateFormNameListener(this);
        this.eventOnlineObserver = new EventCreateFormEventOnlineListener(this);
        this.onsiteDetailsObserver = new EventCreateFormOnsiteDetailsListener(this);
        this.canPayOnsiteObserver = new EventCreateFormCanPayOnsiteListener(this);
        this.ownerDescriptionObserver = new EventCreateFormOwnerDescriptionListener(this);
        this.hasOwnerInfoObserver = new EventCreateFormHasOwnerInfoListener(this);
        this.ownerNameObserver = new EventCreateFormOwnerNameListener(this);
        this.originalImageUrlObserver = new EventCreateFormOriginalImageUrlListener(this);
        this.paypalEmailObserver = new EventCreateFormPaypalEmailListener(this);
        this.canPayByPaypalObserver = new EventCreateFormCanPayByPaypalListener(this);
        this.searchableLocationObserver = new EventCreateFormSearchableLocationListener(this);
        this.ticketUrlObserver = new EventCreateFormTicketUrlListener(this);
        this.ticketingEnabledObserver = new EventCreateFormTicketingEnabledListener(this);
        // All bits set so that hasPendingBindings() reports true until invalidateAll() below
        // replaces this with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // layout's tag values do not remain on them.
        this.bankDetailsInput.setTag(null);
        this.canPayByBankCheckBox.setTag(null);
        this.chequeDetailsInput.setTag(null);
        this.canPayByChequeCheckBox.setTag(null);
        this.codeOfConductInput.setTag(null);
        this.paymentCurrencySpinner.setTag(null);
        this.draftCheckBox.setTag(null);
        this.sessionsSpeakersCheckBox.setTag(null);
        this.sponsorsCheckBox.setTag(null);
        this.taxCheckBox.setTag(null);
        this.imageUrlLayout.setTag(null);
        this.externalEventUrlInput.setTag(null);
        this.locationNameInput.setTag(null);
        this.logoUrlInput.setTag(null);
        this.mapShownCheckBox.setTag(null);
        // Views used only by this subclass come from slots the superclass arguments did not
        // consume: 0, 1, 5, 7, 9, 12, 17, 29, 32 and 35.
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.eventOriginalImage = (ImageView) bindings[1];
        this.eventOriginalImage.setTag(null);
        this.eventOnlineLayout = (LinearLayout) bindings[12];
        this.eventOnlineLayout.setTag(null);
        this.ticketingLayout = (LinearLayout) bindings[17];
        this.ticketingLayout.setTag(null);
        this.chequeLayout = (TextInputLayout) bindings[29];
        this.chequeLayout.setTag(null);
        this.bankLayout = (TextInputLayout) bindings[32];
        this.bankLayout.setTag(null);
        this.onsiteLayout = (TextInputLayout) bindings[35];
        this.onsiteLayout.setTag(null);
        this.ownerDetailsLayout = (TextInputLayout) bindings[5];
        this.ownerDetailsLayout.setTag(null);
        this.ownerContactLayout = (TextInputLayout) bindings[7];
        this.ownerContactLayout.setTag(null);
        this.paymentSectionLayout = (LinearLayout) bindings[9];
        this.paymentSectionLayout.setTag(null);
        // Both pickers must be assigned before invalidateAll(), which calls invalidateAll() on
        // each of them.
        this.startsAtPicker = (StartsAtTimePickerBinding) bindings[42];
        // Registers the picker as a child of this binding so settings applied to this binding,
        // such as the lifecycle owner, reach it.
        setContainedBinding(this.startsAtPicker);
        this.endsAtPicker = (EndsAtTimePickerBinding) bindings[43];
        setContainedBinding(this.endsAtPicker);
        this.nameInput.setTag(null);
        this.eventOnlineCheckBox.setTag(null);
        this.onsiteDetailsInput.setTag(null);
        this.canPayOnsiteCheckBox.setTag(null);
        this.ownerDescriptionInput.setTag(null);
        this.hasOwnerInfoCheckBox.setTag(null);
        this.ownerNameInput.setTag(null);
        this.originalImageUrlInput.setTag(null);
        this.paypalEmailInput.setTag(null);
        this.paypalEmailLayout.setTag(null);
        this.canPayByPaypalCheckBox.setTag(null);
        this.privacyCheckBox.setTag(null);
        this.searchableLocationInput.setTag(null);
        this.canPayByStripeCheckBox.setTag(null);
        this.ticketUrlInput.setTag(null);
        this.ticketingEnabledCheckBox.setTag(null);
        this.timezoneSpinner.setTag(null);
        // Tags the root view so this binding can later be looked up from it.
        setRootTag(view);
        // Each id here is the sourceId that onCheckedChanged() or onItemSelected() switches on;
        // ids must stay unique across both, and only 2 and 10 go to onItemSelected().
        this.canPayByPaypalListener = new CheckedChangeHandler(this, 11);
        this.canPayByStripeListener = new CheckedChangeHandler(this, 12);
        this.ticketingEnabledListener = new CheckedChangeHandler(this, 5);
        this.taxEnabledListener = new CheckedChangeHandler(this, 9);
        this.mapShownListener = new CheckedChangeHandler(this, 4);
        this.paymentCurrencyListener = new ItemSelectedListener(this, 10);
        this.eventOnlineListener = new CheckedChangeHandler(this, 3);
        this.sponsorsEnabledListener = new CheckedChangeHandler(this, 7);
        this.canPayOnsiteListener = new CheckedChangeHandler(this, 15);
        this.timezoneListener = new ItemSelectedListener(this, 2);
        this.sessionsSpeakersEnabledListener = new CheckedChangeHandler(this, 8);
        this.hasOwnerInfoListener = new CheckedChangeHandler(this, 1);
        this.canPayByChequeListener = new CheckedChangeHandler(this, 13);
        this.stateListener = new CheckedChangeHandler(this, 16);
        this.privacyListener = new CheckedChangeHandler(this, 6);
        this.canPayByBankListener = new CheckedChangeHandler(this, 14);
        // Called last because the first pass dereferences every listener, observer and picker
        // assigned above.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // A local copy lets this pass test and add bits freely without holding the lock.
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that lands while this pass runs sets fresh
        // bits in the field and is picked up by the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works from one event; a setEvent() that runs meanwhile sets
        // bit 0x1 again and triggers a further pass.
        Event event = this.event;
        // Visibilities start at 0 (visible) and keep that value when their mask is clear, but then
        // they are not written to any view.
        int eventOnlineLayoutVisibility = 0;

        boolean mapShown = false;
        String externalEventUrl = null;

        String ticketUrl = null;
        int originalImageVisibility = 0;

        int chequeLayoutVisibility = 0;
        int ticketingLayoutVisibility = 0;
        // Bit 0x1 marks a new event, bits 0x2 to 0x80 the checkbox-driven visibilities, 0x100 a full rebind.
        long eventOnlineDirty = dirtyFlags & 258;

        // 258 is 0x100 | 0x2, so a full rebind or bit 0x2 recomputes the online layout; bit 0x1
        // from setEvent() alone does not re-read this checkbox.
        if (eventOnlineDirty != 0) {
            boolean eventOnline = this.eventOnlineCheckBox.isChecked();
            if (eventOnlineDirty != 0) {
                if (eventOnline) {
                    // These extra bits are set only on the local copy; the field was zeroed above,
                    // so they do not carry into a later pass.
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE; here a checked box hides the online
            // layout.
            if (eventOnline) {
                eventOnlineLayoutVisibility = 8;
            }
        }
        // 260 is 0x100 | 0x4: for example, a full rebind with the cheque box unchecked gives 8, so
        // the cheque layout is gone.
        long chequeDirty = dirtyFlags & 260;
        if (chequeDirty != 0) {
            boolean canPayByCheque = this.canPayByChequeCheckBox.isChecked();
            if (chequeDirty != 0) {
                if (canPayByCheque) {
                    dirtyFlags |= 0x10000000;
                } else {
                    dirtyFlags |= 0x8000000;
                }
            }
            // The cheque layout is hidden only while its box is unchecked.
            if (!canPayByCheque) {
                chequeLayoutVisibility = 8;
            }
        }
        // 264 is 0x100 | 0x8; a checked ticketing box gives 8 and an unchecked one leaves 0.
        long ticketingDirty = dirtyFlags & 264;
        if (ticketingDirty != 0) {
            boolean ticketingEnabled = this.ticketingEnabledCheckBox.isChecked();
            if (ticketingDirty != 0) {
                if (ticketingEnabled) {
                    dirtyFlags |= 0x100000;
                } else {
                    dirtyFlags |= 0x80000;
                }
            }
            // As with the online layout, a checked ticketing box hides the ticketing layout.
            if (ticketingEnabled) {
                ticketingLayoutVisibility = 8;
            }
        }
        // 257 is 0x100 | 0x1, so either setEvent() or a full rebind re-reads every event value
        // below.
        long eventDirty = dirtyFlags & 257;

        boolean isDraft = false;
        String codeOfConduct = null;
        int imageUrlLayoutVisibility = 0;
        String bankDetails = null;
        String name = null;
        String paypalEmail = null;
        String endsAt = null;
        String startsAt = null;
        String ownerName = null;
        String logoUrl = null;
        String onsiteDetails = null;
        String chequeDetails = null;
        String ownerDescription = null;
        String searchableLocationName = null;
        String locationName = null;
        String originalImageUrl = null;
        // With a null event every field stays null, mapShown and isDraft stay false, and the
        // missing image URL shows the URL input and hides the preview.
        if (eventDirty != 0) {
            // Kept local because only the derived isDraft is used outside this block.
            String state = null;
            if (event != null) {
                externalEventUrl = event.getExternalEventUrl();
                codeOfConduct = event.getCodeOfConduct();
                locationName = event.getLocationName();
                originalImageUrl = event.getOriginalImageUrl();
                ticketUrl = event.getTicketUrl();
                state = event.getState();
                bankDetails = event.getBankDetails();
                name = event.getName();
                paypalEmail = event.getPaypalEmail();
                endsAt = event.getEndsAt();
                startsAt = event.getStartsAt();
                ownerName = event.getOwnerName();
                logoUrl = event.getLogoUrl();
                // mapShown is the only boolean read from the event; the other checkbox states used
                // for visibility are read from the views themselves.
                mapShown = event.isMapShown();
                onsiteDetails = event.getOnsiteDetails();
                chequeDetails = event.getChequeDetails();
                ownerDescription = event.getOwnerDescription();
                searchableLocationName = event.getSearchableLocationName();
            }
            if (eventDirty != 0) {
                if (mapShown) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // Only an exact, case-sensitive "draft" checks the draft box; a null or any other
            // state leaves it unchecked.
            if (state != null) {
                isDraft = state.equals("draft");
            }
            if ((dirtyFlags & 257) != 0) {
                if (isDraft) {
                    dirtyFlags |= 0x4000000;
                } else {
                    dirtyFlags |= 0x2000000;
                }
            }
            // Only a null URL counts as no image; any non-null value shows the preview and hides
            // the URL input.
            boolean noOriginalImage = originalImageUrl == null;
            if ((dirtyFlags & 257) != 0) {
                if (noOriginalImage) {
                    dirtyFlags |= 0x10000;
                    dirtyFlags |= 0x40000000;
                } else {
                    dirtyFlags |= 0x8000;
                    dirtyFlags |= 0x20000000;
                }
            }
            // The preview and the URL input are always opposite: one is 0 (visible) when the other
            // is 8 (gone).
            originalImageVisibility = noOriginalImage ? 8 : 0;
            imageUrlLayoutVisibility = noOriginalImage ? 0 : 8;
        }

        // 272 is 0x100 | 0x10, the onsite section's mask.
        long onsiteDirty = dirtyFlags & 272;
        // The default of 0 is never applied to a view, because the setVisibility call further down
        // is guarded by the same 272 mask.
        int onsiteLayoutVisibility;
        if (onsiteDirty != 0) {
            boolean canPayOnsite = this.canPayOnsiteCheckBox.isChecked();
            if (onsiteDirty != 0) {
                if (canPayOnsite) {
                    dirtyFlags |= 0x400000;
                } else {
                    dirtyFlags |= 0x200000;
                }
            }
            // Unlike the online and ticketing boxes, a checked onsite box shows its layout.
            onsiteLayoutVisibility = canPayOnsite ? 0 : 8;
        } else {
            onsiteLayoutVisibility = 0;
        }

        // 288 is 0x100 | 0x20; for example, a full rebind with PayPal checked gives 0, so the
        // PayPal email layout shows.
        long paypalDirty = dirtyFlags & 288;

        int paypalEmailLayoutVisibility;

        if (paypalDirty != 0) {
            boolean canPayByPaypal = this.canPayByPaypalCheckBox.isChecked();
            if (paypalDirty != 0) {
                if (canPayByPaypal) {
                    dirtyFlags |= 0x1000000;
                } else {
                    dirtyFlags |= 0x800000;
                }
            }
            // PayPal follows the onsite rule: checked shows the email layout, unchecked hides it.
            paypalEmailLayoutVisibility = canPayByPaypal ? 0 : 8;
        } else {
            paypalEmailLayoutVisibility = 0;
        }

        // 320 is 0x100 | 0x40; a full rebind with the bank box unchecked gives 8 and hides the
        // bank layout.
        long bankDirty = dirtyFlags & 320;

        int bankLayoutVisibility;

        if (bankDirty != 0) {
            boolean canPayByBank = this.canPayByBankCheckBox.isChecked();
            if (bankDirty != 0) {
                if (canPayByBank) {
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x800;
                }
            }
            // Bank follows the same rule: checked shows the bank details layout.
            bankLayoutVisibility = canPayByBank ? 0 : 8;
        } else {
            bankLayoutVisibility = 0;
        }

        // Holds the visibility written below to ownerDetailsLayout and ownerContactLayout.
        int onsiteDetailsLayoutVisibility;
        // 384 = 256 + 128; the owner-info box drives both owner layouts at once.
        long ownerInfoDirty = dirtyFlags & 384;
        // Checked gives 0 for both owner layouts and unchecked gives 8 for both.
        if (ownerInfoDirty != 0) {
            boolean hasOwnerInfo = this.hasOwnerInfoCheckBox.isChecked();
            if (ownerInfoDirty != 0) {
                if (hasOwnerInfo) {
                    dirtyFlags |= 0x40000;
                } else {
                    dirtyFlags |= 0x20000;
                }
            }
            onsiteDetailsLayoutVisibility = hasOwnerInfo ? 0 : 8;
        } else {
            onsiteDetailsLayoutVisibility = 0;
        }

        // On the first pass these values are written before the watchers and listeners below are
        // attached, so the initial fill does not reach them.
        if ((dirtyFlags & 257) != 0) {
            // The binding adapter's setText skips the write when the text is unchanged, which
            // keeps the cursor in place when a refresh follows the user's own typing.
            TextViewBindingAdapter.setText(this.bankDetailsInput, bankDetails);
            TextViewBindingAdapter.setText(this.chequeDetailsInput, chequeDetails);
            TextViewBindingAdapter.setText(this.codeOfConductInput, codeOfConduct);
            // With no event bound, isDraft is false, so this clears the draft button.
            CompoundButtonBindingAdapter.setChecked(this.draftCheckBox, isDraft);
            this.imageUrlLayout.setVisibility(imageUrlLayoutVisibility);
            TextViewBindingAdapter.setText(this.externalEventUrlInput, externalEventUrl);
            TextViewBindingAdapter.setText(this.locationNameInput, locationName);
            TextViewBindingAdapter.setText(this.logoUrlInput, logoUrl);
            CompoundButtonBindingAdapter.setChecked(this.mapShownCheckBox, mapShown);
            this.eventOriginalImage.setVisibility(originalImageVisibility);
            // The image view gets both its visibility and its image from the same
            // originalImageUrl, so a null URL leaves it gone.
            ImageBindingAdapter.loadImage(this.eventOriginalImage, originalImageUrl, getDrawableFromResource(this.eventOriginalImage, R.drawable.header));
            // The start picker takes its value through setValue and the end picker through
            // setText; each is a setter of its own child binding.
            this.startsAtPicker.setValue(startsAt);
            this.endsAtPicker.setText(endsAt);
            TextViewBindingAdapter.setText(this.nameInput, name);
            TextViewBindingAdapter.setText(this.onsiteDetailsInput, onsiteDetails);
            TextViewBindingAdapter.setText(this.ownerDescriptionInput, ownerDescription);
            TextViewBindingAdapter.setText(this.ownerNameInput, ownerName);
            TextViewBindingAdapter.setText(this.originalImageUrlInput, originalImageUrl);
            TextViewBindingAdapter.setText(this.paypalEmailInput, paypalEmail);
            TextViewBindingAdapter.setText(this.searchableLocationInput, searchableLocationName);
            TextViewBindingAdapter.setText(this.ticketUrlInput, ticketUrl);
        }

        // Only the full-rebind bit attaches listeners, so a plain setEvent() updates values
        // without re-registering any watcher.
        long fullRebindDirty = dirtyFlags & 256;
        // On the first pass the text setters above have already run, so these watchers see only
        // later edits.
        if (fullRebindDirty != 0L) {
            // The three nulls mean no custom before, on or after callbacks, so only the inverse
            // observer is notified when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.bankDetailsInput, null, null, null, this.bankDetailsObserver);
            // setListeners installs both the forward handler, which reports to onCheckedChanged(),
            // and the inverse observer, and each check change goes to both.
            CompoundButtonBindingAdapter.setListeners(this.canPayByBankCheckBox, this.canPayByBankListener, this.canPayByBankObserver);
            TextViewBindingAdapter.setTextWatcher(this.chequeDetailsInput, null, null, null, this.chequeDetailsObserver);
            CompoundButtonBindingAdapter.setListeners(this.canPayByChequeCheckBox, this.canPayByChequeListener, this.canPayByChequeObserver);
            TextViewBindingAdapter.setTextWatcher(this.codeOfConductInput, null, null, null, this.codeOfConductObserver);
            // Only the selected callback is set: the nulls give no nothing-selected handler and no
            // inverse observer, so picks reach the event only through onItemSelected().
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.paymentCurrencySpinner, this.paymentCurrencyListener, null, null);
            // The draft button and the other boxes given null here have no inverse observer; their
            // changes reach the event only through onCheckedChanged().
            CompoundButtonBindingAdapter.setListeners(this.draftCheckBox, this.stateListener, null);
            CompoundButtonBindingAdapter.setListeners(this.sessionsSpeakersCheckBox, this.sessionsSpeakersEnabledListener, null);
            CompoundButtonBindingAdapter.setListeners(this.sponsorsCheckBox, this.sponsorsEnabledListener, null);
            CompoundButtonBindingAdapter.setListeners(this.taxCheckBox, this.taxEnabledListener, null);
            TextViewBindingAdapter.setTextWatcher(this.externalEventUrlInput, null, null, null, this.externalEventUrlObserver);
            TextViewBindingAdapter.setTextWatcher(this.locationNameInput, null, null, null, this.locationNameObserver);
            TextViewBindingAdapter.setTextWatcher(this.logoUrlInput, null, null, null, this.logoUrlObserver);
            CompoundButtonBindingAdapter.setListeners(this.mapShownCheckBox, this.mapShownListener, null);
            // The cache passed here still holds the listener from the previous full pass (null the
            // first time), so the old one can be swapped for the new one.
            setBindingInverseListener(this.startsAtPicker, this.startsAtCallbackCache, this.startsAtListener);
            // Labels are fixed strings, so they are set only on a full rebind, not on every event
            // change.
            this.startsAtPicker.setLabel(getRoot().getResources().getString(R.string.starts_at));
            setBindingInverseListener(this.endsAtPicker, this.endsAtCallbackCache, this.endsAtListener);
            this.endsAtPicker.setLabel(getRoot().getResources().getString(R.string.ends_at));
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameObserver);
            b.a.a.a.a.a.a_2.a(this.nameInput, true, null, false);
            // Online, onsite, owner-info, PayPal, bank, cheque and ticketing boxes get both paths,
            // so the same change is written to the event twice.
            CompoundButtonBindingAdapter.setListeners(this.eventOnlineCheckBox, this.eventOnlineListener, this.eventOnlineObserver);
            TextViewBindingAdapter.setTextWatcher(this.onsiteDetailsInput, null, null, null, this.onsiteDetailsObserver);
            CompoundButtonBindingAdapter.setListeners(this.canPayOnsiteCheckBox, this.canPayOnsiteListener, this.canPayOnsiteObserver);
            TextViewBindingAdapter.setTextWatcher(this.ownerDescriptionInput, null, null, null, this.ownerDescriptionObserver);
            CompoundButtonBindingAdapter.setListeners(this.hasOwnerInfoCheckBox, this.hasOwnerInfoListener, this.hasOwnerInfoObserver);
            TextViewBindingAdapter.setTextWatcher(this.ownerNameInput, null, null, null, this.ownerNameObserver);
            TextViewBindingAdapter.setTextWatcher(this.originalImageUrlInput, null, null, null, this.originalImageUrlObserver);
            TextViewBindingAdapter.setTextWatcher(this.paypalEmailInput, null, null, null, this.paypalEmailObserver);
            CompoundButtonBindingAdapter.setListeners(this.canPayByPaypalCheckBox, this.canPayByPaypalListener, this.canPayByPaypalObserver);
            CompoundButtonBindingAdapter.setListeners(this.privacyCheckBox, this.privacyListener, null);
            TextViewBindingAdapter.setTextWatcher(this.searchableLocationInput, null, null, null, this.searchableLocationObserver);
            CompoundButtonBindingAdapter.setListeners(this.canPayByStripeCheckBox, this.canPayByStripeListener, null);
            TextViewBindingAdapter.setTextWatcher(this.ticketUrlInput, null, null, null, this.ticketUrlObserver);
            CompoundButtonBindingAdapter.setListeners(this.ticketingEnabledCheckBox, this.ticketingEnabledListener, this.ticketingEnabledObserver);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.timezoneSpinner, this.timezoneListener, null, null);
        }

        // Each visibility is written only under the mask that computed it, so an untouched section
        // keeps whatever visibility it already had.
        if ((dirtyFlags & 258) != 0) {
            this.eventOnlineLayout.setVisibility(eventOnlineLayoutVisibility);
        }
        if ((dirtyFlags & 264) != 0) {
            this.ticketingLayout.setVisibility(ticketingLayoutVisibility);
        }
        if ((dirtyFlags & 260) != 0) {
            this.chequeLayout.setVisibility(chequeLayoutVisibility);
        }
        // Only the bank bit 0x40 or a full rebind writes bankLayout; bit 0x1 alone leaves it as it
        // was.
        if ((dirtyFlags & 320) != 0) {
            this.bankLayout.setVisibility(bankLayoutVisibility);
        }
        if ((dirtyFlags & 272) != 0) {
            this.onsiteLayout.setVisibility(onsiteLayoutVisibility);
        }
        // Both owner layouts share one value so they always appear and disappear together.
        if ((dirtyFlags & 384) != 0) {
            this.ownerDetailsLayout.setVisibility(onsiteDetailsLayoutVisibility);
            this.ownerContactLayout.setVisibility(onsiteDetailsLayoutVisibility);
        }
        if ((dirtyFlags & 288) != 0) {
            this.paypalEmailLayout.setVisibility(paypalEmailLayoutVisibility);
        }
        // The caches are updated only after setBindingInverseListener has run, so the next full
        // pass sees this pass's listeners as the ones to replace.
        if (fullRebindDirty != 0) {
            this.startsAtCallbackCache = this.startsAtListener;
            this.endsAtCallbackCache = this.endsAtListener;
        }
        // The included pickers run last so the values and labels set above in this pass
        // are applied in the same frame.
        executeBindingsOn(this.startsAtPicker);
        executeBindingsOn(this.endsAtPicker);
    }

    /**
     * Checks this binding's bits under the lock, then each picker outside it; returns true if any
     * of the three has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.startsAtPicker.hasPendingBindings()) {
            return true;
        } else {
            if (this.endsAtPicker.hasPendingBindings()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Marks everything for a full pass, including the pickers, and schedules it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x100 is enough: every mask in executeBindings() includes it, so all
            // values, visibilities and listeners are refreshed.
            this.dirtyFlags = 256L;
        }
        // Invalidating the pickers too means the executeBindingsOn calls at the end of the next
        // pass refresh them as well.
        this.startsAtPicker.invalidateAll();
        this.endsAtPicker.invalidateAll();
        // Schedules executeBindings() rather than running it inline.
        requestRebind();
    }

    /**
     * Returning false tells the base class that no observed field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written before bit 0x1 is set, so the pass it triggers sees the new event. Bit
     * 0x1 alone refreshes values and the image visibilities, but not listeners or the
     * checkbox-driven layouts.
     */
    @Override
    public void setEvent(Event event) {
        this.event = event;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the bindable event property, then requests the pass that applies
        // bit 0x1.
        notifyPropertyChanged(com.cyvonia.organizer.BR.event);
        super.requestRebind();
    }

    /**
     * Dispatches on the id given to each CheckedChangeHandler in the constructor; for example, id
     * 14 (canPayByBankListener) calls setCanPayByBank. Every case re-reads this.event and writes
     * nothing when it is null, and ids 2 and 10 fall to default here.
     */
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked) {
        boolean hasEvent = false;
        switch (sourceId) {
            case 1: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setHasOwnerInfo(isChecked);
                }
                break;
            }
            case 3: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setEventOnline(isChecked);
                }
                break;
            }
            case 4: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setMapShown(isChecked);
                }
                break;
            }
            case 5: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setTicketingEnabled(isChecked);
                }
                break;
            }
            case 6: {
                Event event = this.event;
                // Checked maps to "public" and unchecked to "private"; no other privacy value is
                // ever written here.
                if (isChecked) {
                    hasEvent = event != null;
                    if (hasEvent) {
                        event.setPrivacy("public");
                    }
                } else {
                    hasEvent = event != null;
                    if (hasEvent) {
                        event.setPrivacy("private");
                    }
                }
                break;
            }
            case 7: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setSponsorsEnabled(isChecked);
                }
                break;
            }
            case 8: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setSessionsSpeakersEnabled(isChecked);
                }
                break;
            }
            case 9: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setTaxEnabled(isChecked);
                }
                break;
            }
            case 11: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setCanPayByPaypal(isChecked);
                }
                break;
            }
            case 12: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setCanPayByStripe(isChecked);
                }
                break;
            }
            case 13: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setCanPayByCheque(isChecked);
                }
                break;
            }
            case 14: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setCanPayByBank(isChecked);
                }
                break;
            }
            case 15: {
                Event event = this.event;
                hasEvent = event != null;
                if (hasEvent) {
                    event.setCanPayOnsite(isChecked);
                }
                break;
            }
            case 16: {
                Event event = this.event;
                // Checked maps to "draft" and unchecked to "published", matching the "draft" check
                // that sets this box in executeBindings().
                if (isChecked) {
                    hasEvent = event != null;
                    if (hasEvent) {
                        event.setState("draft");
                    }
                } else {
                    hasEvent = event != null;
                    if (hasEvent) {
                        event.setState("published");
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The AdapterView parameter is the spinner whose item was picked and i is the position; id 2
     * is timezoneListener and id 10 paymentCurrencyListener, as assigned in the constructor.
     */
    @Override
    public final void onItemSelected(int sourceId, AdapterView listener, View selectedView, int i, long id) {
        switch (sourceId) {
            case 2: {
                Event event = this.event;
                boolean hasEvent = event != null;
                // A null event or a null adapter view leaves the event untouched.
                if (hasEvent && listener != null) {
                    listener.getItemAtPosition(i);
                    // A null item at the selected position leaves the timezone unchanged;
                    // otherwise the item's string form is stored.
                    if (listener.getItemAtPosition(i) != null) {
                        listener.getItemAtPosition(i).toString();
                        event.setTimezone(listener.getItemAtPosition(i).toString());
                    }
                }
                break;
            }

            case 10: {
                Event event = this.event;
                boolean hasEvent = event != null;
                if (hasEvent && listener != null) {
                    listener.getItemAtPosition(i);
                    // As with the timezone, a null item is skipped and the currency is set from
                    // the item's string form.
                    if (listener.getItemAtPosition(i) != null) {
                        listener.getItemAtPosition(i).toString();
                        event.setPaymentCurrency(listener.getItemAtPosition(i).toString());
                    }
                }
                break;
            }

            default:
                break;
        }
    }

    // Lets the listeners of this package extend the protected listener of ViewDataBinding.
    abstract static class PropertyChangedInverseListener extends ViewDataBinding.PropertyChangedInverseListener {
        PropertyChangedInverseListener(int fieldId) {
            super(fieldId);
        }
    }

    // Listeners in this package call requestRebind on their owner.
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }

    /**
     * Accepts only BR.event and returns false for any other id without changing anything. A value
     * of the wrong type fails at the cast with a ClassCastException, while null is passed on to
     * setEvent().
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.event == variableId) {
            setEvent((com.cyvonia.organizer.data.event.Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
