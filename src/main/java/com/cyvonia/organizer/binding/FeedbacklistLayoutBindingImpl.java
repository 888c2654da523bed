/*
 * Fills one feedback row from a Feedback and its User. setFeedback and invalidateAll only set flag
 * bits and queue a rebind. executeBindings later takes a snapshot of those bits and, if any is
 * set, reads the comment, rating, names and avatar URL and writes all four views together. Nothing
 * on the Feedback is observed, so edits made to it after it is set appear only after another
 * setFeedback or invalidateAll.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.feedback.Feedback;
import com.cyvonia.organizer.data.user.User;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;

/**
 * Binds one Feedback to a list row: comment, reviewer name, rating and avatar.
 */
public class FeedbacklistLayoutBindingImpl extends FeedbacklistLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a new feedback and bit 2 a full rebind. The field starts with all bits set, and
     * the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private final RatingBar ratingBar;
    private final LinearLayout rootLayout;
    private final TextView nameView;

    public FeedbacklistLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 root layout, 1 avatar, 2 name, 3 rating bar, 4 comment. All are found
        // through tags, since there are no includes and no id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The feedback is stored before bit 1 is set, so the queued rebind reads the new value.
     */
    @Override
    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.feedback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock. A setFeedback during the pass re-marks bit 1 for the
        // next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are cleared. A feedback stored by a concurrent setFeedback is
        // therefore bound now and, because its bit lands in the fresh flags, bound again in the
        // next pass.
        Feedback feedback = this.feedback;
        String firstName = null;
        String commentVal = null;
        String userLastName = null;
        String userImage = null;
        Long ratingVal = null;
        User user = null;
        long ratingValue = 0L;
        // Mask 3 covers a feedback change or a full rebind. A null feedback leaves the comment
        // null and the rating 0.
        if ((mDirtyFlags & 3L) != 0) {
            if (feedback != null) {
                user = feedback.getUser();
                ratingVal = feedback.getRating();
                commentVal = feedback.getComment();
            } else {
                user = null;
                ratingVal = null;
                commentVal = null;
            }
            if (user != null) {
                userImage = user.getAvatarUrl();
                firstName = user.getFirstName();
                userLastName = user.getLastName();
            }
            // safeUnbox turns a null rating into 0 instead of throwing.
            ratingValue = ViewDataBinding.safeUnbox(ratingVal);
            // The name parts are concatenated as they are. With no user, both parts are null,
            // giving "null null".
            firstName = String.valueOf(firstName + " " + userLastName);
        }
        if ((mDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.commentView, commentVal);
            // A user with only a first name shows it followed by " null", since the parts are
            // joined without a null check.
            TextViewBindingAdapter.setText(this.nameView, firstName);
            // The long rating is widened to the adapter's float, so a missing rating shows as 0.
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
            // ic_account_circle is passed along with the avatar URL, which is null when there is
            // no user.
            ImageBindingAdapter.loadImage(this.avatarView, userImage, getDrawableFromResource(this.avatarView, R.drawable.ic_account_circle));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // handling here.
        return false;
    }

    private FeedbacklistLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the comment view and bindings[1] the avatar. The parent constructor takes
        // the comment first.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1]);
        this.commentView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and queues the first pass, so the row is filled even if
        // setFeedback is never called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the feedback variable is accepted. Any other id returns false and changes nothing.
        if (com.cyvonia.organizer.BR.feedback == variableId) {
            setFeedback((com.cyvonia.organizer.data.feedback.Feedback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
