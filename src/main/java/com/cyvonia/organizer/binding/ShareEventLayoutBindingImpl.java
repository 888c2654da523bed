/*
 * Binds one Event to the sharing screen: the header image, start time and name come from the
 * event, and the copy, email and more icons are fixed drawables. setEvent sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears these bits under the lock,
 * derives the visibility, name, time text and image URL, and then applies them. The icons depend
 * only on bit 0x2, and nothing is observed, so edits inside an Event show only after setEvent or
 * invalidateAll.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.view.View;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.utils.DateFormatter;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;

/**
 * Binds the event header (image, date, name) and the share action icons. The content container is
 * hidden while no event is set.
 */
public class ShareEventLayoutBindingImpl extends com.cyvonia.organizer.binding.ShareEventLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 10–16 are found by id. Slots 0–9 are tagged views cast in the constructor.
        sViewsWithIds.put(R.id.swipeContainer, 10);
        // Each share row has a layout and a text view, and each text view takes the slot right
        // after its row: 12, 14 and 16.
        sViewsWithIds.put(R.id.copy_link, 11);
        sViewsWithIds.put(R.id.event_copy_link, 12);
        sViewsWithIds.put(R.id.email_link, 13);
        sViewsWithIds.put(R.id.event_share_email, 14);
        sViewsWithIds.put(R.id.more_link, 15);
        sViewsWithIds.put(R.id.event_share_more, 16);
    }

    /**
     * Private views that are written only by executeBindings; the public views inherited from the
     * base class are not changed by the binding.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView dateText;
    private final android.widget.TextView nameText;
    private final android.widget.ImageView headerImage;
    private final android.widget.ImageView copyLinkIcon;
    private final android.widget.ImageView emailIcon;
    private final android.widget.ImageView moreIcon;
    /**
     * All bits start set, so a binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ShareEventLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 17 slots: tagged views at 0 to 9 and id-mapped views at 10 to 16. The private
        // constructor casts each slot, so a view type mismatch at any slot throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShareEventLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, the fourth argument, copyLinkText, comes from slot 12.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        );
        // Only tagged views have their tags cleared; headerFrame (slot 8) and refreshFrame (slot
        // 9) are tagged views that the base class exposes.
        this.headerFrame.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[2];
        this.headerImage.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.copyLinkIcon = (android.widget.ImageView) bindings[5];
        this.copyLinkIcon.setTag(null);
        this.emailIcon = (android.widget.ImageView) bindings[6];
        this.emailIcon.setTag(null);
        this.moreIcon = (android.widget.ImageView) bindings[7];
        this.moreIcon.setTag(null);
        this.refreshFrame.setTag(null);
        setRootTag(root);
        // Starting with a full rebind sets the icons and hides the content until an event arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is also in mask 0x3, so a full rebind refreshes both the event views and the
            // icons.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings clears the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEvent(com.cyvonia.organizer.data.event.Event Event) {
        // The field is written before the synchronized flag update, so a pass that reads bit 0x1
        // under the same lock also sees this event.
        this.event = Event;
        synchronized (this) {
            // Bit 0x1 refreshes only the event views. The icons depend on nothing and are set only
            // on a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A setEvent that arrives during this pass raises the bit again and triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvonia.organizer.data.event.Event event = this.event;
        int eventJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String eventStartsAt = null;
        java.lang.String eventLargeImageUrl = null;
        java.lang.String eventStartsAtText = null;
        boolean eventJavaLangObjectNull = false;
        java.lang.String eventName = null;

        // Mask 0x3 matches either a new event or a full rebind, and both recompute every
        // event-derived value.
        if ((dirtyFlags & 0x3L) != 0) {



            // The null check is done once and reused both for visibility and for guarding the
            // field reads below.
            eventJavaLangObjectNull = (event) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (eventJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // A null event hides containerLayout. Its name, time and image URL stay null, and the
            // views below are given those nulls.
            eventJavaLangObjectNullViewVISIBLEViewGONE = ((eventJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the block above, so the fields are read whenever visibility was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            if (eventJavaLangObjectNull) {
                    // read event.name
                    eventName = event.getName();
                    // read event.startsAt
                    eventStartsAt = event.getStartsAt();
                    // read event.largeImageUrl
                    eventLargeImageUrl = event.getLargeImageUrl();
                }
                // Called even for a null event, with a null start time. Read as a standard date
                // pattern, a Monday 3 June at 19:30 renders as "Mon, Jun 3, 07:30 PM" in an
                // English locale.
                eventStartsAtText = DateFormatter.formatDate("EEE, MMM d, hh:mm a", eventStartsAt);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                this.containerLayout.setVisibility(eventJavaLangObjectNullViewVISIBLEViewGONE);
                // The header drawable is passed along with the URL, which is null when no event is
                // set.
                ImageBindingAdapter.loadImage(this.headerImage, eventLargeImageUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.headerImage, R.drawable.header), "event_header", 0);
                // When no event is set, the text is whatever formatDate returns for null, and it
                // is set even though the container is hidden.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, eventStartsAtText);
                // With no event, the name is null and setText receives null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, eventName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // These icons are fixed resources, so they are set only on a full rebind.
                BindingAdapters.setImageDrawable(this.copyLinkIcon, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.copyLinkIcon, R.drawable.ic_link));
                BindingAdapters.setImageDrawable(this.emailIcon, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.emailIcon, R.drawable.ic_email));
                BindingAdapters.setImageDrawable(this.moreIcon, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.moreIcon, R.drawable.ic_more));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.event == variableId) {
            // A value that is not an Event throws ClassCastException; a null passes through to
            // setEvent and hides the content.
            setEvent((com.cyvonia.organizer.data.event.Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
