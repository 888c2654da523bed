/*
 * Owns the screen binding and drives the nested form binding from it. setTrack sets bit 0x2, and
 * invalidateAll sets 0x4 and also invalidates the form. A change that the form reports as local
 * field 0 sets 0x1. executeBindings hands the track to trackForm only on 0x2 or 0x4, then always
 * runs the form's pending bindings, so both update in one pass.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.tracks.Track;

/**
 * Track creation screen: passes its Track down to the included track_create_form binding and runs
 * that binding in the same pass.
 */
public class TrackCreateLayoutBindingImpl extends TrackCreateLayoutBinding {

  /**
   * Declares one include inside the scroll view, so mapBindings builds the form's binding rather
   * than returning a plain view.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;

  static {
    // 5 is the slot count for the whole layout: root, scroll view, included form, submit button
    // and progress bar.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    // The scroll view in slot 1 includes track_create_form, whose binding is stored in slot 2.
    includedLayouts.setIncludes(
        1,
        new String[] {"track_create_form"},
        new int[] {2},
        new int[] {R.layout.track_create_form});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.submit, 3);
    viewsWithIds.put(R.id.progressBar, 4);
  }

  /**
   * Starts at -1 and is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  private final CoordinatorLayout rootLayout;

  private final NestedScrollView scrollView;

  public TrackCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts,
        viewsWithIds));
  }

  private TrackCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means trackForm is observed as local field 0, which onFieldChange
    // handles.
    super(bindingComponent, root, 1, (TrackCreateFormBinding) bindings[2],
        (ProgressBar) bindings[4], (Button) bindings[3]);
    // Slot 0 is the CoordinatorLayout root, and its tag is cleared once the lookup is done.
    rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    // The scroll view is kept only so its tag can be cleared, and it is not exposed.
    scrollView = (NestedScrollView) bindings[1];
    scrollView.setTag(null);
    setRootTag(root);
    // Runs after super has stored trackForm, because invalidateAll calls trackForm.invalidateAll.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // This also reports pending while the included form has work, so the screen is not treated as
    // settled too early.
    if (trackForm.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Full-rebind bit 0x4. The child is invalidated too, so its views are rebound as well.
      dirtyFlags = 0x4L;
    }
    trackForm.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local field id other than 0 reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTrackForm((TrackCreateFormBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTrackForm(TrackCreateFormBinding TrackForm, int fieldId) {
    // Only field id 0 from the child sets 0x1. executeBindings masks with 0x6, so this bit alone
    // never pushes the track again.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setTrack(Track track) {
    // The form receives this track only in the next executeBindings, not here.
    this.track = track;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.cyvonia.organizer.BR.track);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long databindingtrackFlags = 0;
    synchronized (this) {
      // Read binding dirty flags
      databindingtrackFlags = dirtyFlags;
      dirtyFlags = 0;
    }

    // A null track is still passed down as setTrack(null), and the form then writes null text to
    // its three inputs.
    Track track = this.track;

    // 0x6 covers a track change (0x2) or a full rebind (0x4). For example, flags of 0x1 alone skip
    // setTrack.
    boolean flag_0 = (databindingtrackFlags & 0x6L) != 0;

    // Read binding accesses
    if (flag_0) {
      // binding.trackForm.setTrack(track)
      trackForm.setTrack(track);
    }
    // The child's pending bindings run on every pass, even when nothing here changed.
    executeBindingsOn(trackForm);
  }
  /* flag mapping
      flag 0 (0x1L): trackForm
      flag 1 (0x2L): track
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only BR.track and returns false for any other id.
    boolean variableSet = true;
    if (com.cyvonia.organizer.BR.track == variableId) {
      setTrack((com.cyvonia.organizer.data.tracks.Track) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
