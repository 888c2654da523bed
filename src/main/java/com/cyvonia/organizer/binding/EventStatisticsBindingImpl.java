/*
 * Fills a statistics panel from an EventStatistics: accepted and submitted session counts, a
 * percentage text with a progress bar, and speaker and sponsor counts. setStatistics stores the
 * object and marks bit 0x1, and invalidateAll sets 0x2; both then call requestRebind.
 * executeBindings later takes the flags, reads the getters into locals and writes all six views in
 * one guarded block. Views the superclass holds are passed up from their mapBindings slots, and
 * views bound only here are kept as private fields.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.EventStatistics;
import com.cyvonia.organizer.data.event.SpeakerStatistics;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Binds an EventStatistics to the session counts, the accepted-session percentage and its progress
 * bar. Dirty bit 0x1 marks a new statistics object and 0x2 a full invalidate. Both are handled
 * through the same 0x3 mask.
 */
public class EventStatisticsBindingImpl extends EventStatisticsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 1 to 4 hold the accepted count, the submitted label, the progress bar and the
     * percentage text, in the order executeBindings writes them.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ProgressBar mboundView3;
    private final TextView mboundView4;
    /**
     * Starts with every bit set, so the first executeBindings pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public EventStatisticsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: 0 to 6 are tagged views, and 7 to 12 are found by id through
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to their slots in the
        // bindings array. Slots 7 to 12 match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_sales_layout, 7);
        sViewsWithIds.put(R.id.event_statistics_layout, 8);
        sViewsWithIds.put(R.id.rl_separator, 9);
        sViewsWithIds.put(R.id.sales_statistics_layout, 10);
        sViewsWithIds.put(R.id.frame_separator_four, 11);
        sViewsWithIds.put(R.id.frame_separator_five, 12);
    }

    @Override
    public void setStatistics(EventStatistics statistics) {
        this.statistics = statistics;
        // The lock pairs with the snapshot in executeBindings, so a set that arrives mid-pass
        // stays marked for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding; the views themselves change only in the
        // scheduled pass.
        notifyPropertyChanged(com.cyvonia.organizer.BR.statistics);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one step; anything set after this is handled in a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one object even if setStatistics runs meanwhile.
        EventStatistics statistics = this.statistics;
        // These defaults cover a null statistics object: every count stays null and reaches the
        // formatters as null.
        Long sessionsAccepted = null;
        Long sessionsSubmitted = null;
        Long sponsors = null;
        SpeakerStatistics speakers = null;
        Long speakersCount = null;
        String sessionsSubmittedTextValue = null;
        // Holds the unboxed submitted count, so the zero test and the division use the same value.
        long statisticsGetSessionsSubmitted = 0;
        int roundToInt = 0;
        String speakersCountText = null;
        String sponsorsCountText = null;
        boolean countZero = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (statistics != null) {
                // read statistics.sessionsAccepted
                sessionsAccepted = statistics.getSessionsAccepted();
                // read statistics.sessionsSubmitted
                sessionsSubmitted = statistics.getSessionsSubmitted();
                // read statistics.sponsors
                sponsors = statistics.getSponsors();
                // read statistics.speakers
                speakers = statistics.getSpeakers();
            }

            // read '/' + statistics.sessionsSubmitted
            sessionsSubmittedTextValue = "/" + sessionsSubmitted;
            // safeUnbox turns a null count into 0, so missing statistics take the zero branch
            // below. The denominator label then reads "/null", because Java concatenates null as
            // text.
            statisticsGetSessionsSubmitted = ViewDataBinding.safeUnbox(sessionsSubmitted);

            sponsorsCountText = BindingAdapters.formatCount(sponsors);

            // Speakers is a nested object; when it is null the accepted speaker count stays null
            // instead of throwing.
            if (speakers != null) {
                speakersCount = speakers.getAccepted();
            }
            countZero = statisticsGetSessionsSubmitted == 0L;
            speakersCountText = BindingAdapters.formatCount(speakersCount);
            // Bits 0x4 and 0x8 exist only in this pass and choose the branch: 0x4 allows the
            // division and 0x8 forces 0%.
            if ((dirtyFlags & 0x3L) != 0) {
                if (countZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // the percentage is only computed when sessions were submitted
        if ((dirtyFlags & 0x4L) != 0) {
            // Only reached when submitted is nonzero, so there is no division by zero. Integer
            // division truncates: 3 accepted of 8 submitted gives 300 / 8 = 37, shown as "37%".
            roundToInt = (int) (ViewDataBinding.safeUnbox(sessionsAccepted) * 100L / statisticsGetSessionsSubmitted);
        }

        // Stays null when neither bit is set, but the write below is skipped in that case too.
        String sessionsPercentText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Zero submitted sessions show "0%" and an empty progress bar.
            if (countZero) {
                roundToInt = 0;
            }
            sessionsPercentText = roundToInt + "%";
        }

        // One mask guards every write, so a new statistics object always refreshes all six views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, BindingAdapters.formatCount(sessionsAccepted));
            TextViewBindingAdapter.setText(this.mboundView2, sessionsSubmittedTextValue);
            // The bar receives the same truncated percentage as the text, so 3 of 8 sets it to 37.
            this.mboundView3.setProgress(roundToInt);
            TextViewBindingAdapter.setText(this.mboundView4, sessionsPercentText);
            TextViewBindingAdapter.setText(this.speakersText, speakersCountText);
            TextViewBindingAdapter.setText(this.sponsorsText, sponsorsCountText);
        }
    }

    /**
     * Any set bit, including the initial all-ones value, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 0x2 alone is enough because every update is
            // gated on the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        // Scheduled outside the lock, as in setStatistics.
        requestRebind();
    }

    /**
     * The count passed to super is 0, so no observable is registered and no field change arrives
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private EventStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices are the slots filled by mapBindings and must match the layout's view
        // order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tag mapBindings used to find the view, now that the reference is held.
        this.statisticsLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.speakersText.setTag(null);
        this.sponsorsText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Accepts only the statistics id; any other id returns false and leaves the binding unchanged.
     * A value that is not an EventStatistics throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.statistics == variableId) {
            setStatistics((com.cyvonia.organizer.data.event.EventStatistics) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
