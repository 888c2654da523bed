/*
 * Keeps one Track and three text inputs in step in both directions. setTrack sets bit 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings pushes the track's
 * description, name and color into the inputs on either bit. Only on 0x2 does it attach the three
 * inverse listeners, which read their input and write it into whichever track is bound at that
 * moment.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.tracks.Track;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds one Track two-way to three text inputs (name, description, color); the color picker image
 * is exposed but not bound.
 */
public class TrackCreateFormBindingImpl extends TrackCreateFormBinding {

  /**
   * No layouts are included in this form, so mapBindings gets null for includes.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Only the color picker is looked up by id, and it lands in slot 4, which the constructor
    // casts to ImageView.
    viewsWithIds.put(R.id.color_picker, 4);
  }

  /**
   * All bits start set so the first executeBindings runs every branch. Bit 0x1 means the track
   * changed, and 0x2 means a full rebind.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  private InverseBindingListener colorListener = new TrackCreateFormColorListener(this);

  private InverseBindingListener descriptionListener = new TrackCreateFormDescriptionListener(this);

  private InverseBindingListener nameListener = new TrackCreateFormNameListener(this);

  public TrackCreateFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count for mapBindings: the root and three inputs found by tag, plus the picker
    // found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts,
        viewsWithIds));
  }

  private TrackCreateFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root, 1 name, 2 description, 3 color, 4 picker. The casts must match the
    // layout.
    super(bindingComponent, root, 0, (ImageView) bindings[4],
        (TextInputEditText) bindings[3], (TextInputEditText) bindings[2],
        (TextInputEditText) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    // Each tag is cleared once mapBindings has used it to find the view, which leaves the view's
    // tag free.
    rootLayout.setTag(null);
    colorInput.setTag(null);
    descriptionInput.setTag(null);
    nameInput.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial -1 with 0x2. That value still enters both the text branch
    // (mask 0x3) and the watcher branch (mask 0x2) on the first pass.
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
      // This overwrites rather than ORs, so a pending 0x1 is lost, but the 0x3 mask in
      // executeBindings still pushes the track's text.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, since the local field count is 0, so there is never a
   * field change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTrack(Track track) {
    // The field is written before the flag, so the pass that the flag triggers reads this track.
    this.track = track;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.cyvonia.organizer.BR.track);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long databindingtrackFlags = 0;
    java.lang.String description = null;
    java.lang.String name = null;
    java.lang.String color = null;

    synchronized (this) {
      // Read binding dirty flags
      databindingtrackFlags = dirtyFlags;
      // Flags are copied and cleared under the lock, so a setTrack arriving mid-binding schedules
      // another pass instead of being lost.
      dirtyFlags = 0;
    }

    // Reading this.track once keeps all three getters on the same object, even if setTrack runs
    // during the pass.
    Track track = this.track;
    // Mask 0x3: text is pushed on a track change or a full rebind.
    boolean flag_1 = (databindingtrackFlags & 0x3L) != 0;

    // Read binding direct and expression nodes
    if (flag_1) {
      // With a null track, all three inputs receive null text.
      if ((databindingtrackFlags & 0x3L) != 0 && track != null) {
        // track.getDescription
        description = track.getDescription();
        // track.getName
        name = track.getName();
        // track.getColor
        color = track.getColor();
      }
    }

    // TextViewBindingAdapter.setText leaves a view alone when its text already matches. Writing
    // back what the user just typed therefore does not reset the input.
    if (flag_1) {
      // binding.colorInput:setText(color)
      TextViewBindingAdapter.setText(this.colorInput, color);
      // binding.descriptionInput:setText(description)
      TextViewBindingAdapter.setText(this.descriptionInput, description);
      // binding.nameInput:setText(name)
      TextViewBindingAdapter.setText(this.nameInput, name);
    }

    // Watchers are attached only on a full rebind (0x2), so a plain track change never adds them
    // again.
    flag_1 = (databindingtrackFlags & 0x2L) != 0;

    // On a full rebind, attach the two-way text listeners and the not-empty validation
    if (flag_1) {
      // setTextWatcher removes any watcher it attached to this input before. The listener then
      // runs on each text change and copies the text into the track.
      TextViewBindingAdapter.setTextWatcher(this.colorInput, null, null, null, this.colorListener);

      b.a.a.a.a.a.a_2.a(this.colorInput, true, null, false);
      TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.descriptionListener);

      b.a.a.a.a.a.a_2.a(this.descriptionInput, false, null, false);
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);

      b.a.a.a.a.a.a_2.a(this.nameInput, true, null, false);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.track is accepted, and any other id returns false. A value of another type fails the
    // cast.
    if (com.cyvonia.organizer.BR.track == variableId) {
      setTrack((com.cyvonia.organizer.data.tracks.Track) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
