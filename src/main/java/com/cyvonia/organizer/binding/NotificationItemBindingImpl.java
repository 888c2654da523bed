/*
 * Binds one Notification to a card that shows its title, message and received time.
 * setNotification stores the value, marks bit 0x1 and schedules a rebind, while invalidateAll
 * marks 0x2. executeBindings snapshots and clears the flags and reads the three properties. It
 * records in 0x4 or 0x8 whether receivedAt was present, formats it only when it was, then writes
 * all three texts.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.notification.Notification;
import com.cyvonia.organizer.utils.DateFormatter;

/**
 * Shows a Notification's title, message and formatted receivedAt in three text views inside a
 * card.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding {


    /**
     * No includes or id-only views: all four views, the card plus three texts, are found by their
     * binding tags.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    /**
     * The three text views are held here rather than in the base class, and slots 1 to 3 fill them
     * in the constructor.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;
    public NotificationItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slot 1 receives the title, slot 2 the message and slot 3 the received time, matching
        // where executeBindings writes them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    @Override
    public void setNotification(Notification notification) {
        // The value is stored before the flag is set, so the pass scheduled below always reads it.
        this.notification = notification;
        synchronized (this) {
            // Bit 0x1 marks the notification as changed; 0x2 is the full-rebind bit set by
            // invalidateAll().
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setNotification during the pass
            // sets 0x1 again and keeps hasPendingBindings true.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Notification notification = this.notification;

        java.lang.String notificationTitle = null;
        boolean notificationReceivedAtJavaLangObjectNull = false;
        java.lang.String notificationReceivedAtFormatted = null;
        java.lang.String notificationReceivedAtText = null;
        java.lang.String notificationReceivedAt = null;
        java.lang.String notificationMessage = null;

        // 0x3 means the notification changed or a full rebind was requested. A null notification
        // leaves title, message and receivedAt null, so all three texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (notification != null) {
                // read notification.receivedAt
                notificationReceivedAt = notification.getReceivedAt();
                // read notification.title
                notificationTitle = notification.getTitle();
                // read notification.message
                notificationMessage = notification.getMessage();
            }


            // read notification.receivedAt != null
            notificationReceivedAtJavaLangObjectNull = (notificationReceivedAt) != (null);
            // Bit 0x8 means the date gets formatted and 0x4 means it is null. For example, flags
            // 0x1 with a non-null receivedAt become 0x9.
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationReceivedAtJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs only when receivedAt is non-null, so the formatter never receives null here.
        if ((dirtyFlags & 0x8L) != 0) {
            notificationReceivedAtFormatted = DateFormatter.formatDate("EEE, MMM d, hh:mm a", notificationReceivedAt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read notification.receivedAt != null ? formatted receivedAt : ""
            notificationReceivedAtText = ((notificationReceivedAtJavaLangObjectNull) ? (notificationReceivedAtFormatted) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are rewritten on every 0x3 pass, even if unchanged, because the
            // flags track only the notification as a whole.
            TextViewBindingAdapter.setText(this.mboundView1, notificationTitle);
            TextViewBindingAdapter.setText(this.mboundView2, notificationMessage);
            TextViewBindingAdapter.setText(this.mboundView3, notificationReceivedAtText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x2 still falls in the
            // 0x3 mask and redoes all three texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        switch (localFieldId) {
        }
        return false;
    }


    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
        );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the notification id is accepted. Other ids return false and change nothing, and a
        // value of another type fails the cast.
        if (BR.notification == variableId) {
            setNotification((Notification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
