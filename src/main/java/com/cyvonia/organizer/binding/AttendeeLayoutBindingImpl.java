/*
 * Shows one Attendee in a row of six views. The public constructor maps the six tagged views, and
 * the private one stores and untags them and then calls invalidateAll. setAttendee sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under the lock, reads the
 * attendee once, and writes the name, email, ticket type, check-in tint and sync icon together.
 * Every view is rewritten on any change, because all of them sit behind the same 0x3 mask.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.attendee.Attendee;

/**
 * Binds one attendee row: name, email, ticket type, check-in tint and sync icon. Dirty bits: 0x1
 * means the attendee changed and 0x2 means a full rebind.
 */
public class AttendeeLayoutBindingImpl extends AttendeeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView emailText;
    private final TextView typeText;
    private final ImageView checkedInIcon;
    private final ImageView syncIcon;
    // state
    private long dirtyFlags = -1;

    static {
        // This layout has no includes or id-only views. All six views come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AttendeeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AttendeeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so only setAttendee, setVariable and
        // invalidateAll cause a rebind.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.emailText = (TextView) bindings[2];
        this.emailText.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.checkedInIcon = (ImageView) bindings[4];
        this.checkedInIcon.setTag(null);
        this.syncIcon = (ImageView) bindings[5];
        this.syncIcon.setTag(null);
        // The root is tagged with this binding after the child tags are cleared and before the
        // first rebind is requested.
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
            // Sets only the full-rebind bit. The 0x3 mask in executeBindings still matches it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * With no local fields, every id falls to the default, returns false and never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setAttendee(Attendee attendee) {
        // Written before bit 0x1 is set, so a pass that sees the bit reads this attendee. A null
        // value resets the row to the defaults set in executeBindings.
        this.attendee = attendee;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.attendee);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a setAttendee that runs during the pass
            // from being lost; it sets bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one attendee even if setAttendee runs
        // meanwhile.
        com.cyvonia.organizer.data.attendee.Attendee attendee = this.attendee;
        java.lang.String nameTextFirstnameLastname = null;
        boolean attendeeIsCheckedIn = false;
        int checkedInIconBgColor = 0;
        java.lang.String attendeeEmail = null;
        com.cyvonia.organizer.data.ticket.Ticket attendeeTicket = null;
        android.graphics.drawable.Drawable syncIconDrawable = null;
        boolean attendeeIsChecking = false;
        java.lang.String attendeeLastname = null;
        java.lang.String attendeeFirstname = null;
        java.lang.String attendeeTicketType = null;

        // With a null attendee, both booleans stay false, so the row gets the red tint and the
        // ic_server_sync drawable.
        if ((dirtyFlags & 0x3L) != 0) {


            if (attendee != null) {
                // read attendee.isCheckedIn()
                attendeeIsCheckedIn = attendee.isCheckedIn();
                // read attendee.isChecking()
                attendeeIsChecking = attendee.isChecking();
                // read attendee.email
                attendeeEmail = attendee.getEmail();
                // read attendee.lastname
                attendeeLastname = attendee.getLastname();
                // read attendee.firstname
                attendeeFirstname = attendee.getFirstname();
                // read attendee.ticket
                attendeeTicket = attendee.getTicket();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (attendeeIsCheckedIn) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (attendeeIsChecking) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read attendee.isCheckedIn() ? R.color.light_green_500 : R.color.red_500
            checkedInIconBgColor = (attendeeIsCheckedIn) ? R.color.light_green_500 : R.color.red_500;
            // resolve that color resource for checkedInIcon
            int checkedInIconColor = ViewDataBinding.getColorFromResource(this.checkedInIcon, checkedInIconBgColor);
            // read attendee.isChecking() ? R.drawable.ic_local_sync : R.drawable.ic_server_sync
            checkedInIconBgColor = (attendeeIsChecking) ? R.drawable.ic_local_sync : R.drawable.ic_server_sync;
            // resolve that drawable resource for syncIcon
            syncIconDrawable = ViewDataBinding.getDrawableFromResource(this.syncIcon, checkedInIconBgColor);

            // A null part is concatenated as the text "null". For example, "Ann" and a null last
            // name give "Ann null".
            nameTextFirstnameLastname = attendeeFirstname + " " + attendeeLastname;

            // The variable now holds the resolved color int, not a resource id. This is the value
            // that setImageTint receives.
            checkedInIconBgColor = checkedInIconColor;


            // read attendee.ticket.type
            attendeeTicketType = ((attendeeTicket) != null ? attendeeTicket.getType() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written both on an attendee change (0x1) and on a full rebind (0x2). The tint
            // receives the resolved color int and the sync icon the resolved drawable, both
            // computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextFirstnameLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, attendeeEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, attendeeTicketType);
            com.cyvonia.organizer.ui.binding.BindingAdapters.setImageTint(this.checkedInIcon, checkedInIconBgColor);
            com.cyvonia.organizer.ui.binding.BindingAdapters.setImageDrawable(this.syncIcon, syncIconDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.attendee is accepted; any other id returns false. A value that is not an
        // Attendee fails at the cast.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.attendee == variableId) {
            setAttendee((com.cyvonia.organizer.data.attendee.Attendee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
