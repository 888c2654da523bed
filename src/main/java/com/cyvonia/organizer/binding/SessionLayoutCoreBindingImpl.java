/*
 * Fills a card body from one Session: title and subtitle text, start and end lines with prefixes
 * and formatted times, and the row icons. setSession stores the session and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings snapshots the bits, derives every text and visibility
 * value from the session in one block, and then applies them. Text and visibility are reapplied on
 * either bit, while the fixed compound drawables are applied only on bit 2. No observable fields
 * are kept, so edits inside a Session appear only after setSession or invalidateAll is called
 * again.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.utils.DateFormatter;

/**
 * Shows a session's title, subtitle, start and end; each optional row is hidden when its value is
 * null.
 */
public class SessionLayoutCoreBindingImpl extends com.cyvonia.organizer.binding.SessionLayoutCoreBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Tagged views from mapBindings, in slot order: root 0, title 1, subtitle 2, start 3, end 4.
     */
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView startsAtView;
    private final TextView endsAtView;
    /**
     * Bit 1 marks a new session, bit 2 a full rebind; -1 sets both so the first pass binds
     * everything.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // No id-only views: all five entries of the bindings array are found through their layout
        // tags.
        sViewsWithIds = null;
    }

    public SessionLayoutCoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged views are expected, and the private constructor casts each slot, so a layout
        // with a different view type at any slot fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private SessionLayoutCoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.startsAtView = (TextView) bindings[3];
        this.startsAtView.setTag(null);
        this.endsAtView = (TextView) bindings[4];
        this.endsAtView.setTag(null);
        setRootTag(root);
        // The first pass applies text, visibility and drawables even before a session is set; with
        // no session, every optional row is hidden.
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
            // Bit 2 falls inside both masks in executeBindings, so text, visibility and drawables
            // are all redone.
            dirtyFlags = 2;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSession(Session session) {
        // The field is written before the synchronized flag update, so a pass that reads bit 1
        // under the same lock also sees this session.
        this.session = session;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.session);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy then clear under the lock; a setSession during binding sets bit 1 again and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sessionTitle = null;
        boolean sessionSubtitleNotNull = false;
        java.lang.String sessionSubtitle = null;
        int sessionSubtitleVISIBLEGONE = 0;
        com.cyvonia.organizer.data.session.Session session = this.session;
        int sessionStartsAtParsedVISIBLEGONE = 0;
        java.lang.String sessionStartsAtParsedFormattedText = null;
        boolean sessionStartsAtNotNull = false;
        java.lang.String sessionEndsAtParsedFormattedText = null;
        int sessionEndsAtParsedVISIBLEGONE = 0;
        java.lang.String sessionEndsAt = null;
        boolean sessionEndsAtNotNull = false;
        java.lang.String sessionStartsAt = null;

        // Either bit recomputes every derived value in one go. Both times are passed to
        // DateFormatter.formatDate even when they are null, and the results are prefixed without a
        // check.
        if ((dirtyFlags & 0x3L) != 0) {



            // With no session, all four values stay null, so the subtitle, start and end rows
            // become GONE.
            if (session != null) {
                // read session.subtitle
                sessionSubtitle = session.getSubtitle();
                // read session.endsAt
                sessionEndsAt = session.getEndsAt();
                // read session.title
                sessionTitle = session.getTitle();
                // read session.startsAt
                sessionStartsAt = session.getStartsAt();
            }


            // read session.subtitle != null
            sessionSubtitleNotNull = sessionSubtitle != null;
            // read session.endsAt != null
            sessionEndsAtNotNull = sessionEndsAt != null;
            // read DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", session.endsAt)
            sessionEndsAtParsedFormattedText = DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", sessionEndsAt);
            // read DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", session.startsAt)
            sessionStartsAtParsedFormattedText = DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", sessionStartsAt);
            // read session.startsAt != null
            sessionStartsAtNotNull = sessionStartsAt != null;
            // read (session.subtitle != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
            sessionSubtitleVISIBLEGONE = sessionSubtitleNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (session.endsAt != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
            sessionEndsAtParsedVISIBLEGONE = sessionEndsAtNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            // read ("Ends: " + (DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", session.endsAt)))
            sessionEndsAtParsedFormattedText = ("Ends: " + (sessionEndsAtParsedFormattedText));
            // read ("Starts: " + (DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", session.startsAt)))
            sessionStartsAtParsedFormattedText = ("Starts: " + (sessionStartsAtParsedFormattedText));
            // read (session.startsAt != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
            sessionStartsAtParsedVISIBLEGONE = sessionStartsAtNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same mask as the block above, so the values applied here are always the ones just
        // derived.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // rebinding the same session does not reset the view.
            TextViewBindingAdapter.setText(this.titleView, sessionTitle);
            TextViewBindingAdapter.setText(this.subtitleView, sessionSubtitle);
            // Visibility follows only a null check, so an empty subtitle still shows its row.
            this.subtitleView.setVisibility(sessionSubtitleVISIBLEGONE);
            // The label is "Starts: " plus hour:minute, weekday, day, month and year; it is set
            // even when startsAt is null, but the row is then GONE.
            TextViewBindingAdapter.setText(this.startsAtView, sessionStartsAtParsedFormattedText);
            // For example, a session with startsAt set and endsAt null shows the start row and
            // hides the end row.
            this.startsAtView.setVisibility(sessionStartsAtParsedVISIBLEGONE);
            // Whatever formatDate returns for a null end time is still joined to the prefix and
            // set; only the GONE visibility keeps it from showing.
            TextViewBindingAdapter.setText(this.endsAtView, sessionEndsAtParsedFormattedText);
            this.endsAtView.setVisibility(sessionEndsAtParsedVISIBLEGONE);
        }
        // setSession sets only bit 1, so a session change skips this block and keeps the icons
        // already set.
        if ((dirtyFlags & 0x2L) != 0) {
            // compound drawables are only set on a full rebind

            TextViewBindingAdapter.setDrawableLeft(this.subtitleView, androidx.databinding.ViewDataBinding.getDrawableFromResource(subtitleView, R.drawable.ic_info));
            // Each row gets the same drawable as both its left and its start drawable, loaded from
            // resources on every call.
            TextViewBindingAdapter.setDrawableStart(this.subtitleView, androidx.databinding.ViewDataBinding.getDrawableFromResource(subtitleView, R.drawable.ic_info));
            // The start and end rows share the clock icon, while the subtitle uses the info icon.
            TextViewBindingAdapter.setDrawableLeft(this.startsAtView, androidx.databinding.ViewDataBinding.getDrawableFromResource(startsAtView, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableStart(this.startsAtView, androidx.databinding.ViewDataBinding.getDrawableFromResource(startsAtView, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableLeft(this.endsAtView, androidx.databinding.ViewDataBinding.getDrawableFromResource(endsAtView, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableStart(this.endsAtView, androidx.databinding.ViewDataBinding.getDrawableFromResource(endsAtView, R.drawable.ic_clock));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.session is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.session == variableId) {
            setSession((Session) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
