/*
 * Binds one ticket item. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then reads all four values, derives the percentage of progress over total, and
 * writes only the views whose inputs changed. The ring and the percent text share that one value,
 * so both are rewritten whenever total, progress or a full invalidation is pending. There are no
 * observables and no id table, so mapBindings finds all six views through their binding tags.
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

import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Shows progress out of a total as a ring, a percentage and counts. Bits: 0x1 total, 0x2 color,
 * 0x4 subtitle, 0x8 progress, 0x10 full invalidation. 0x20 and 0x40 are set during a pass for a
 * non-zero or a zero total.
 */
public class TicketAnalyticsItemBindingImpl extends TicketAnalyticsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final CircularProgressBar progressBar;
    private final TextView percentText;
    private final TextView subtitleText;
    private final TextView valueText;
    private final TextView totalText;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TicketAnalyticsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTotal(long total) {
        // The value is stored before the bit is set, so the scheduled pass reads it.
        this.total = total;
        synchronized (this) {
            // 0x1 reaches the percentage through mask 0x19 and the "/total" text through mask
            // 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four inputs are read even if only one bit is set; the masks below skip the views
        // whose inputs are unchanged.
        long total = this.total;
        String color = this.color;
        String subtitle = this.subtitle;
        long progress = this.progress;

        String totalText1 = null;
        boolean totalIsZero = false;
        int shownPercent = 0;
        // percent stays 0 unless the non-zero branch computes it.
        int percent = 0;

        // 0x19 covers total, progress and full invalidation, which are the inputs of the
        // percentage.
        if ((dirtyFlags & 0x19L) != 0) {
            // read total == 0L
            totalIsZero = ((total) == (0L));
            if ((dirtyFlags & 0x19L) != 0) {
                if (((totalIsZero))) {
                    // Only the non-zero branch sets 0x20, and 0x20 gates the division below.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Only total and full invalidation affect the suffix; a progress change alone leaves
            // totalText1 null and the text untouched.
            if ((dirtyFlags & 0x11L) != 0) {
                // For example "/120", shown beside the progress count.
                totalText1 = "/" + (total);
            }
        }
        // Example: progress 30 of total 120 gives 100 * 30 / 120 = 25. Integer division truncates,
        // so 1 of 3 gives 33.
        if ((dirtyFlags & 0x20L) != 0) {
            // read 100L * progress / total, only when total is not zero
            percent = (int) (100L * progress / total);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A zero total shows 0 instead of dividing.
            shownPercent = ((totalIsZero)) ? (0) : (percent);
        }
        // The colour is reapplied on its own bit or on full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setColor(progressBar, color);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The ring and the text take the same value. Progress above total gives more than 100;
            // for example, 150 of 120 gives 125.
            BindingAdapters.setProgress(progressBar, shownPercent);
            // For example "25%" for the case above.
            TextViewBindingAdapter.setText(percentText, (shownPercent) + "%");
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The subtitle string is passed to setText as it is.
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // valueText shows the progress count formatted by BindingAdapters.formatLong and
            // totalText the "/total" suffix, so 30 of 120 reads as the formatted 30 followed by
            // "/120".
            TextViewBindingAdapter.setText(valueText, BindingAdapters.formatLong(Long.valueOf(progress)));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(totalText, totalText1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count; it contains no child bindings.
            if (mDirtyFlags != 0) {
                return true;
        }
    }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone satisfies every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    static {
        // No includes and no id table: mapBindings locates every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private TicketAnalyticsItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // No observed fields, so only the setters cause rebinds.
        super(bindingComponent, root, 0);
        // Each view's binding tag is cleared once its slot has been resolved.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.percentText = (android.widget.TextView) bindings[2];
        this.percentText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[4];
        this.valueText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[5];
        this.totalText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void setColor(String color) {
        this.color = color;
        synchronized (this) {
            // 0x2 affects only the ring colour, through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setProgress(long progress) {
        this.progress = progress;
        synchronized (this) {
            // 0x8 refreshes the percentage through mask 0x19 and the value text through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // 0x4 refreshes only the subtitle text, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.total == variableId) {
            // The (long) cast unboxes a Long, so this variable must be a non-null Long.
            setTotal((long) variable);
        } else if (BR.color == variableId) {
            setColor((String) variable);
        } else if (BR.progress == variableId) {
            setProgress((long) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            // Ids other than these four return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
