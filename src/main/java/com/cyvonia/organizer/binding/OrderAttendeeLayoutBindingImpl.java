/*
 * Binds one Attendee to a row with three bound views: a status frame, a name text and a swipe
 * hint. setAttendee stores the attendee, sets bit 1 and schedules a rebind, while invalidateAll
 * sets bit 2. When either bit is set, executeBindings chooses a green or red background and the
 * check-out or check-in hint from the checkedIn state. It also joins the first and last name with
 * a space.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.attendee.Attendee;

/**
 * Shows an attendee's name, plus a status colour and a swipe hint that both depend on whether the
 * attendee is checked in.
 */
public class OrderAttendeeLayoutBindingImpl extends com.cyvonia.organizer.binding.OrderAttendeeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final FrameLayout statusLayout;
    private final TextView nameView;
    private final TextView swipeHintView;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 2 before the
     * first pass.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        sViewsWithIds = null;
    }

    public OrderAttendeeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // All four views are found by tag; no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private OrderAttendeeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so only setAttendee and invalidateAll can make the row
        // rebind.
        super(bindingComponent, root, 0
        );
        // Slot 0 is the row root, slot 1 the status frame, slot 2 the name and slot 3 the swipe
        // hint. Each tag is cleared once its view is taken.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (FrameLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.swipeHintView = (TextView) bindings[3];
        this.swipeHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Bit 2 lies inside the 0x3 mask, so a full rebind redoes all three views.
            dirtyFlags = 2;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAttendee(Attendee attendee) {
        // A null attendee is accepted. On the next pass it shows a red status, the check-in hint
        // and the name "null null".
        this.attendee = attendee;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // The property change is announced to observers of this binding. The view update itself
        // waits for the rebind requested next.
        notifyPropertyChanged(BR.attendee);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setAttendee during binding triggers another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String attendeeLastname = null;
        java.lang.String attendeeSwipeHint = null;
        java.lang.String attendeeFullName = null;
        int attendeeStatusColor = 0;
        java.lang.String attendeeFirstname = null;
        com.cyvonia.organizer.data.attendee.Attendee attendee = this.attendee;
        boolean attendeeCheckedIn = false;

        // For example, a checked-in attendee "Ann" "Lee" gives the light_green_500 background, the
        // swipe_left_to_check_out hint and the name "Ann Lee".
        if ((dirtyFlags & 0x3L) != 0) {



            // With no attendee, checkedIn stays false, so the red colour and the check-in hint are
            // shown.
            if (attendee != null) {
                // read attendee.checkedIn
                attendeeCheckedIn = attendee.isCheckedIn();
                // read attendee.lastname
                attendeeLastname = attendee.getLastname();
                // read attendee.firstname
                attendeeFirstname = attendee.getFirstname();
            }


            // read attendee.checkedIn ? @color/light_green_500 : @color/red_500
            attendeeStatusColor = attendeeCheckedIn ? getColorFromResource(statusLayout, R.color.light_green_500) : getColorFromResource(statusLayout, R.color.red_500);
            // read attendee.checkedIn ? @string/swipe_left_to_check_out : @string/swipe_right_to_check_in
            attendeeSwipeHint = attendeeCheckedIn ? swipeHintView.getResources().getString(R.string.swipe_left_to_check_out) : swipeHintView.getResources().getString(R.string.swipe_right_to_check_in);
            // read attendee.firstname + " " + attendee.lastname
            attendeeFullName = attendeeFirstname + " " + attendeeLastname;
        }
        // A null first or last name is concatenated as the text "null"; firstname "A" with no
        // lastname gives "A null".
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour is wrapped in a drawable and set as the status background on every 0x3
            // pass.
            ViewBindingAdapter.setBackground(this.statusLayout, Converters.convertColorToDrawable(attendeeStatusColor));
            // The name and hint are rewritten on every pass that matches 0x3, whether or not their
            // values changed.
            TextViewBindingAdapter.setText(this.nameView, attendeeFullName);
            TextViewBindingAdapter.setText(this.swipeHintView, attendeeSwipeHint);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.attendee is accepted. Other ids return false and change nothing, and a value of
        // another type fails the cast.
        if (BR.attendee == variableId) {
            setAttendee((Attendee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
