/*
 * Turns a SpeakersCall into what the speakers-call screen shows: the announcement text, start and
 * end times formatted by DateFormatter, which rows are visible, and fixed placeholder and clock
 * drawables. setSpeakersCall and invalidateAll only set bits in dirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and applies only the
 * groups of updates they select. The constructor fixes every view reference once from the slots
 * that mapBindings fills, so each later pass writes into the same views.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.speakerscall.SpeakersCall;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;
import com.cyvonia.organizer.utils.DateFormatter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds a SpeakersCall to the detail layout: the announcement text, the formatted start and end
 * times, and whether the container and each time row are shown.
 */
public class SpeakersCallFragmentBindingImpl extends SpeakersCallFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. The constructor casts slots
        // 10 to 13 by these same indices, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 10);
        sViewsWithIds.put(R.id.linear_layout_outer, 11);
        sViewsWithIds.put(R.id.fab_frame, 12);
        sViewsWithIds.put(R.id.createSpeakersCallFab, 13);
    }

    // views
    private final CoordinatorLayout rootLayout;
    private final TextView startsAtText;
    private final TextView endsAtText;
    private final TextView endsAtLabel;
    private final TextView startsAtLabel;
    private final TextView announcementText;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 is a new speakers call and 0x2 is a
     * full refresh. Bits 0x4 to 0x80 appear only in the local copy inside executeBindings.
     */
    private long dirtyFlags;

    public SpeakersCallFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 is the length of the bindings array. It must exceed the highest slot used, which is
        // 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0 to 9 are not listed in sViewsWithIds. Each cast here must match the view type
     * mapBindings put in that slot, or it throws ClassCastException.
     */
    private SpeakersCallFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (FloatingActionButton) bindings[13],
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[12],
                (LinearLayout) bindings[11],
                (FrameLayout) bindings[9],
                (FrameLayout) bindings[2],
                (SwipeRefreshLayout) bindings[10]
        );
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings read leaves each view's tag free for other uses.
        emptyStateImage.setTag(null);
        contentLayout.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        announcementText = (TextView) bindings[4];
        this.announcementText.setTag(null);
        startsAtLabel = (TextView) bindings[5];
        this.startsAtLabel.setTag(null);
        startsAtText = (TextView) bindings[6];
        this.startsAtText.setTag(null);
        endsAtLabel = (TextView) bindings[7];
        this.endsAtLabel.setTag(null);
        endsAtText = (TextView) bindings[8];
        this.endsAtText.setTag(null);
        progressLayout.setTag(null);
        containerLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules a full
        // first pass, so the views show the current state before any setter runs.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit. executeBindings tests it both alone and inside mask
            // 0x3, so a full invalidate reapplies the static drawables and the speakers call
            // fields together.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false because no observable fields are registered (local field count 0), so no field
     * change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear the flags under the lock. A setter that runs during the rest of this pass
        // then queues its bit for the next pass, and that bit is not wiped here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay unused when neither 0x1 nor 0x2 is set, because the apply block at
        // the end is skipped too.
        String announcementTextString = null;
        String startsAtString = null;
        String endsAtString = null;
        int startsAtVisibility = 0;
        int endsAtVisibility = 0;
        int containerVisibility = 0;
        // The model is read once, so the whole pass uses one call. A setSpeakersCall that runs
        // mid-pass sets 0x1 again and causes another pass.
        SpeakersCall localSpeakersCall = mSpeakersCall;
        String endsString = null, startsString = null;

        // 0x1 comes from setSpeakersCall and 0x2 from invalidateAll. Either one recomputes the
        // data-driven values.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null speakers call leaves all three strings null. The container and both time rows
            // then end up GONE.
            if (localSpeakersCall != null) {
                announcementTextString = localSpeakersCall.getAnnouncement();
                endsString = localSpeakersCall.getEndsAt();
                startsString = localSpeakersCall.getStartsAt();
            }

            boolean localSpeakersCallNonNull = localSpeakersCall != null;


            boolean endsAtNonNull = endsString != null;
            boolean startsAtNonNull = startsString != null;
            // Bits 0x4 to 0x80 record which way each null check went. Nothing later in this method
            // reads them.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= localSpeakersCallNonNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= endsAtNonNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= startsAtNonNull ? 0x20L : 0x10L;
            }
            // formatDate is called even when the string is null. In that case the matching row is
            // hidden by the visibility below.
            String endsAtFormatted = DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", endsString);
            String startsAtFormatted = DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", startsString);
            // Example: a call with a start time and a null end gives the container VISIBLE, the
            // start row VISIBLE and the end row GONE.
            containerVisibility = localSpeakersCallNonNull ? View.VISIBLE : View.GONE;
            endsAtVisibility = endsAtNonNull ? View.VISIBLE : View.GONE;
            startsAtVisibility = startsAtNonNull ? View.VISIBLE : View.GONE;
            startsAtString = startsAtFormatted;
            endsAtString = endsAtFormatted;
        }
        // Only a full invalidate reapplies the placeholder image and the clock icons, because none
        // of them depend on the speakers call.
        if ((dirtyFlags & 0x2L) != 0) {
            // Puts the ic_speaker drawable into emptyStateImage. The null, "speakers_call" and 0
            // arguments are passed to ImageBindingAdapter.loadImage as they stand.
            ImageBindingAdapter.loadImage(emptyStateImage, null, ViewDataBinding.getDrawableFromResource(emptyStateImage, R.drawable.ic_speaker), "speakers_call", 0);
            // Both start and left are given the same clock drawable on each label.
            TextViewBindingAdapter.setDrawableStart(startsAtLabel, ViewDataBinding.getDrawableFromResource(startsAtLabel, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableLeft(startsAtLabel, ViewDataBinding.getDrawableFromResource(startsAtLabel, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableStart(endsAtLabel, ViewDataBinding.getDrawableFromResource(endsAtLabel, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableLeft(endsAtLabel, ViewDataBinding.getDrawableFromResource(endsAtLabel, R.drawable.ic_clock));
        }
        // Text and visibility are applied together, so a row never shows stale text after its time
        // becomes null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null call, the announcement and both time texts are set to null.
            TextViewBindingAdapter.setText(announcementText, announcementTextString);
            TextViewBindingAdapter.setText(startsAtText, startsAtString);
            startsAtText.setVisibility(startsAtVisibility);
            TextViewBindingAdapter.setText(endsAtText, endsAtString);
            endsAtText.setVisibility(endsAtVisibility);
            containerLayout.setVisibility(containerVisibility);
        }
    }

    /**
     * Stores the model, marks bit 0x1, notifies property 28 and schedules a rebind. The views
     * change on the next executeBindings, not inside this call.
     */
    @Override
    public void setSpeakersCall(SpeakersCall speakersCall) {
        // The model is stored before the bit is set, so the pass this requests reads this call or
        // a newer one.
        this.mSpeakersCall = speakersCall;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.speakersCall);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the speakersCall id, after routing the value through
        // setSpeakersCall. A value that is not a SpeakersCall makes the cast throw
        // ClassCastException.
        if (com.cyvonia.organizer.BR.speakersCall == variableId) {
            setSpeakersCall((com.cyvonia.organizer.data.speakerscall.SpeakersCall) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
