/*
 * Drives the first event details form: text inputs, check boxes, a timezone spinner and two
 * included time pickers. Changes are tracked as bits in dirtyFlags, which are set by setEvent,
 * invalidateAll and other classes in the package. executeBindings takes and clears those bits. It
 * derives section visibility from the check boxes, copies the event's texts into the views, and on
 * a full pass installs the listeners that carry edits back. Check box and spinner callbacks arrive
 * through onCheckedChanged and onItemSelected. Text edits go through separate inverse listener
 * classes that hold this binding.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds an Event to the edit form and shows or hides sections based on the online and owner-info
 * check boxes. Spinner and check box callbacks are written back into the event.
 */
public class EventDetailsStepOneBindingImpl extends EventDetailsStepOneBinding implements ItemSelectedListener.ItemSelectedCallback, CheckedChangeHandler.CheckedChangeCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Wraps this binding's onItemSelected with source id 2. It is installed on the spinner only
     * during a full pass.
     */
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected timezoneListener;
    /**
     * The three check box handlers route to onCheckedChanged. Each carries the source id it was
     * given in the constructor.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mapShownListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener eventOnlineListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener hasOwnerInfoListener;
    /**
     * The views from here to searchableLocationLayout have no field in the base class. scrollView
     * and searchableLocationLayout only have their tags cleared, and the other three get their
     * visibility set in executeBindings.
     */
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout onsiteDetailsLayout;
    @NonNull
    private final TextInputLayout mapLayout;
    @NonNull
    private final TextInputLayout locationNameLayout;
    @NonNull
    private final LinearLayout searchableLocationLayout;
    /**
     * Included picker bindings. Their values and labels are set from this class, and
     * executeBindings runs their own bindings at the end of every pass.
     */
    @Nullable
    final StartsAtTimePickerBinding startsAtPicker;
    @Nullable
    final EndsAtTimePickerBinding endsAtPicker;
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionListener =
            new EventDetailsStepOneDescriptionListener(this);
    private InverseBindingListener locationNameListener =
            new EventDetailsStepOneLocationNameListener(this);
    /**
     * Both picker listeners are built with id 1, which is passed to
     * ViewDataBinding.PropertyChangedInverseListener.
     */
    private ViewDataBinding.PropertyChangedInverseListener startsAtListener =
            new EventDetailsStepOneStartsAtListener(this, 1);
    private ViewDataBinding.PropertyChangedInverseListener endsAtListener =
            new EventDetailsStepOneEndsAtListener(this, 1);
    private InverseBindingListener nameListener =
            new EventDetailsStepOneNameListener(this);
    private InverseBindingListener eventOnlineInverseListener =
            new EventDetailsStepOneEventOnlineListener(this);
    private InverseBindingListener ownerDescriptionListener =
            new EventDetailsStepOneOwnerDescriptionListener(this);
    private InverseBindingListener hasOwnerInfoInverseListener =
            new EventDetailsStepOneHasOwnerInfoListener(this);
    private InverseBindingListener ownerNameListener =
            new EventDetailsStepOneOwnerNameListener(this);
    private InverseBindingListener locationListener =
            new EventDetailsStepOneSearchableLocationListener(this);
    /**
     * Hold the picker listeners installed by the previous full pass, and are null before the first
     * one. setBindingInverseListener uses them to know which listener to replace.
     */
    private InverseBindingListener oldEndsAtListener;
    private InverseBindingListener oldStartsAtListener;
    static {
        // The array has 20 slots. The layout in slot 8 includes the two time pickers, whose
        // bindings land in slots 15 and 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 8 is the view later cast to searchableLocationLayout, so both picker includes sit
        // inside that layout.
        sIncludes.setIncludes(8,
                new String[]{"starts_at_time_picker", "ends_at_time_picker"},
                new int[]{15, 16},
                new int[]{ R.layout.starts_at_time_picker, R.layout.ends_at_time_picker });
        sViewsWithIds = new SparseIntArray();
        // Slots 17 to 19 hold views that have ids but no binding expressions.
        sViewsWithIds.put(R.id.button_place_picker, 17);
        sViewsWithIds.put(R.id.layout_searchable_location, 18);
        sViewsWithIds.put(R.id.layout_location_name, 19);
    }
    // 0x1L: event, 0x2L: online check box state, 0x4L: owner info check box state, 0x8L: full rebind
    long dirtyFlags = 0xffffffffffffffffL;

    public EventDetailsStepOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 20 slots using the static tables, and the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private EventDetailsStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed here, and onFieldChange accordingly reports nothing.
        super(bindingComponent, root, 0
                , (Button) bindings[17]
                , (TextInputEditText) bindings[7]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[18]
                , (TextInputEditText) bindings[13]
                , (CheckBox) bindings[14]
                , (TextInputEditText) bindings[1]
                , (CheckBox) bindings[10]
                , (TextInputEditText) bindings[6]
                , (CheckBox) bindings[2]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[12]
                , (AppCompatSpinner) bindings[9]
        );
        this.descriptionInput.setTag(null);
        this.locationNameInput.setTag(null);
        this.mapShownCheckBox.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.onsiteDetailsLayout = (LinearLayout) bindings[11];
        this.onsiteDetailsLayout.setTag(null);
        this.mapLayout = (TextInputLayout) bindings[3];
        this.mapLayout.setTag(null);
        this.locationNameLayout = (TextInputLayout) bindings[5];
        this.locationNameLayout.setTag(null);
        this.searchableLocationLayout = (LinearLayout) bindings[8];
        this.searchableLocationLayout.setTag(null);
        // The included pickers are registered as contained bindings so that they take part in this
        // binding's lifecycle.
        this.startsAtPicker = (StartsAtTimePickerBinding) bindings[15];
        setContainedBinding(this.startsAtPicker);
        this.endsAtPicker = (EndsAtTimePickerBinding) bindings[16];
        setContainedBinding(this.endsAtPicker);
        this.nameInput.setTag(null);
        this.onlineCheckBox.setTag(null);
        this.ownerDescriptionInput.setTag(null);
        this.hasOwnerInfoCheckBox.setTag(null);
        this.ownerNameInput.setTag(null);
        this.searchableLocationInput.setTag(null);
        this.timezoneSpinner.setTag(null);
        setRootTag(root);
        // listeners
        this.timezoneListener = new ItemSelectedListener(this, 2);
        this.mapShownListener = new CheckedChangeHandler(this, 4);
        this.eventOnlineListener = new CheckedChangeHandler(this, 3);
        this.hasOwnerInfoListener = new CheckedChangeHandler(this, 1);
        // Runs after every field is assigned, because it touches both pickers and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag test holds the lock. The picker checks run after it is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either picker also counts, because executeBindings rebinds both of them.
        if (startsAtPicker.hasPendingBindings()) {
            return true;
        }
        if (endsAtPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. It falls inside the 0x9, 0xa and 0xc masks, so every
            // step runs.
            dirtyFlags = 0x8L;
        }
        // The pickers are invalidated as well so that their views are rebound on the same pass.
        startsAtPicker.invalidateAll();
        endsAtPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public void setEvent(@Nullable Event Event) {
        this.event = Event;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 23 is the generated id of the event property.
        notifyPropertyChanged(com.cyvonia.organizer.BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist in this binding, so no field change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a bit that another thread sets mid-pass survives
        // into the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults for steps that are skipped. Each value is written to a view only when its
        // matching mask is set, so a skipped step never pushes these defaults.
        java.lang.String eventLocationName = null;
        java.lang.String eventOwnerDescription = null;
        int onsiteDetailsVisibility = 0;
        java.lang.String eventSearchableLocationName = null;
        int ownerInfoVisibility = 0;
        java.lang.String eventDescription = null;
        java.lang.String eventName = null;
        java.lang.String eventStartsAt = null;
        java.lang.String eventOwnerName = null;
        java.lang.String eventEndsAt = null;
        Event event = this.event;

        // 0xa means the online state changed or a full rebind is due. The state is read from the
        // check box view, not from the event, and checked gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, flags 0x2 with the box checked set 0x20 in the local copy and give
            // GONE. Flags 0x1 skip this block and leave the layout as it is.
            boolean onlineCheckBoxIsChecked = this.onlineCheckBox.isChecked();
            if ((dirtyFlags & 0xaL) != 0) {
                if (onlineCheckBoxIsChecked) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // onsite details are hidden for online events
            onsiteDetailsVisibility = onlineCheckBoxIsChecked ? View.GONE : View.VISIBLE;
        }
        // 0x9 means the event changed or a full rebind is due. A null event leaves every text
        // null, which clears the inputs and the pickers.
        if ((dirtyFlags & 0x9L) != 0) {
            // Reading all fields in one block takes every text from the same event object.
            if (event != null) {
                eventDescription = event.getDescription();
                eventLocationName = event.getLocationName();
                eventOwnerDescription = event.getOwnerDescription();
                eventSearchableLocationName = event.getSearchableLocationName();
                eventStartsAt = event.getStartsAt();
                eventEndsAt = event.getEndsAt();
                eventName = event.getName();
                eventOwnerName = event.getOwnerName();
            }
        }
        // 0xc means the owner-info state changed or a full rebind is due. When checked, the map
        // and location name layouts are shown, and otherwise they are GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean hasOwnerInfoCheckBoxIsChecked = this.hasOwnerInfoCheckBox.isChecked();
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasOwnerInfoCheckBoxIsChecked) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // With flags 0x4 and the box unchecked, 0x40 is set locally and both layouts become
            // GONE. The searchable location layout is not touched here.
            ownerInfoVisibility = hasOwnerInfoCheckBoxIsChecked ? View.VISIBLE : View.GONE;
        }
        // Uses the same 0x9 mask as the read step, so views are written only when fresh values
        // were read. The start picker takes setValue and the end picker takes setText.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, eventDescription);
            TextViewBindingAdapter.setText(this.locationNameInput, eventLocationName);
            this.startsAtPicker.setValue(eventStartsAt);
            this.endsAtPicker.setText(eventEndsAt);
            TextViewBindingAdapter.setText(this.nameInput, eventName);
            TextViewBindingAdapter.setText(this.ownerDescriptionInput, eventOwnerDescription);
            TextViewBindingAdapter.setText(this.ownerNameInput, eventOwnerName);
            TextViewBindingAdapter.setText(this.searchableLocationInput, eventSearchableLocationName);
        }
        // Listeners are attached only on a full pass. A pass caused by setEvent alone, with flags
        // 0x1, leaves the installed listeners in place.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.locationNameInput, null, null, null, locationNameListener);
            CompoundButtonBindingAdapter.setListeners(this.mapShownCheckBox, mapShownListener, null);
            // The old listener is swapped for the new one on the picker. The old listeners are
            // recorded at the end of a full pass so that the next swap removes them.
            setBindingInverseListener(this.startsAtPicker, oldStartsAtListener, startsAtListener);
            // Labels come from string resources through the root's Resources, so they follow the
            // device's configured language.
            this.startsAtPicker.setLabel(getRoot().getResources().getString(R.string.starts_at));
            setBindingInverseListener(this.endsAtPicker, oldEndsAtListener, endsAtListener);
            this.endsAtPicker.setLabel(getRoot().getResources().getString(R.string.ends_at));
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
            b.a.a.a.a.a.a_2.a(this.nameInput, true, null, false);
            // The first listener forwards to onCheckedChanged. The second is the inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.onlineCheckBox, eventOnlineListener, eventOnlineInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.ownerDescriptionInput, null, null, null, ownerDescriptionListener);
            CompoundButtonBindingAdapter.setListeners(this.hasOwnerInfoCheckBox, hasOwnerInfoListener, hasOwnerInfoInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.ownerNameInput, null, null, null, ownerNameListener);
            TextViewBindingAdapter.setTextWatcher(this.searchableLocationInput, null, null, null, locationListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.timezoneSpinner, timezoneListener, null, null);
        }
        // Visibility is applied after the texts and listeners, using the values computed at the
        // top of the pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.onsiteDetailsLayout.setVisibility(onsiteDetailsVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mapLayout.setVisibility(ownerInfoVisibility);
            this.locationNameLayout.setVisibility(ownerInfoVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These are recorded only on a full rebind, the only pass that installs the picker
            // listeners.
            this.oldStartsAtListener = startsAtListener;
            this.oldEndsAtListener = endsAtListener;
        }
        // Both pickers are rebound at the end of every pass, after their values and labels have
        // been set above.
        executeBindingsOn(this.startsAtPicker);
        // Runs even when no local bits were set, so pending work in either picker is flushed with
        // this pass.
        executeBindingsOn(this.endsAtPicker);
    }

    /**
     * The selection is ignored when there is no event or no adapter, and a null item leaves the
     * timezone unchanged. Otherwise the item's toString() becomes the event's timezone.
     */
    @Override
    public final void onItemSelected(int sourceId, AdapterView parent, View view, int position, long id) {
        // The event is read once, so the null check and the write use the same object.
        Event event = this.event;

        if (event != null && parent != null) {
            parent.getItemAtPosition(position);
            if (parent.getItemAtPosition(position) != null) {
                parent.getItemAtPosition(position).toString();
                event.setTimezone(parent.getItemAtPosition(position).toString());
            }
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked) {
        // sourceId is the id each CheckedChangeHandler received in the constructor: 1 is owner
        // info, 3 is online and 4 is map shown. Other ids are ignored, and so is any change while
        // no event is bound.
        switch (sourceId) {
            // Each case rereads the event, so a change that arrives after the event was replaced
            // goes to the new one.
            case 1: {
                Event event = this.event;
                if (event != null) {
                    event.setHasOwnerInfo(isChecked);
                }
                break;
            }
            case 3: {
                Event event1 = this.event;
                if (event1 != null) {
                    event1.setEventOnline(isChecked);
                }
                break;
            }
            case 4: {
                Event event2 = this.event;
                if (event2 != null) {
                    event2.setMapShown(isChecked);
                }
                break;
            }
        }
    }

    // Lets the listeners of this package extend the protected listener of ViewDataBinding.
    abstract static class PropertyChangedInverseListener extends ViewDataBinding.PropertyChangedInverseListener {
        /**
         * Only forwards the id. The subclasses supply onChange.
         */
        PropertyChangedInverseListener(int fieldId) {
            super(fieldId);
        }
    }

    // Listeners in this package call requestRebind on their owner.
    @Override
    protected void requestRebind() {
        // Redeclaring the method here makes it callable from any class in this package. The call
        // itself is the superclass's.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the event id. Other ids return false with no side effect, and the
        // event id with a non-Event value throws ClassCastException.
        if (com.cyvonia.organizer.BR.event == variableId) {
            setEvent((com.cyvonia.organizer.data.event.Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
