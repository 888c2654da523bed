/*
 * Fills one list row from a Track in a single pass. setTrack sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings copies and clears the bits, and on either bit it reads the name,
 * description and colour. It parses the colour text into an int and pushes all three values to the
 * views. No listeners are attached, so the row updates one way only.
 */
package com.cyvonia.organizer.binding;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Binds one Track to a tracks list row: its colour as a bar, its name and description.
 */
public class TrackItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Both tables are null, so every view is found through its binding tag.
   */
  private static final android.util.SparseIntArray viewsWithIds = null;

  /**
   * All bits start set so the first executeBindings runs. Bit 0x1 means the track changed, and 0x2
   * means a full rebind.
   */
  private long dirtyFlags = -1L;

  protected Track track;

  private final LinearLayout rootLayout;

  public final View colorView;

  public final TextView nameView;

  public final TextView descriptionView;

  public TrackItemBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root and three tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts,
        viewsWithIds));
  }

  private TrackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root, 1 colour bar, 2 name, 3 description.
    super(bindingComponent, root, 0);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    colorView = (View) bindings[1];
    colorView.setTag(null);
    nameView = (TextView) bindings[2];
    nameView.setTag(null);
    descriptionView = (TextView) bindings[3];
    descriptionView.setTag(null);
    setRootTag(root);
    // invalidateAll turns the initial -1 into 0x2, so the first pass fills the row even before a
    // track is set.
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside a Track do not reach the row until
    // setTrack is called again.
    return false;
  }

  public Track getTrack() {
    return track;
  }

  public void setTrack(Track track) {
    this.track = track;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.cyvonia.organizer.BR.track);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags = 0;
    java.lang.String name = null;
    java.lang.String description = null;
    // The colour stays 0 when there is no track, no colour, or text that fails to parse.
    int color = 0;

    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    Track track = this.track;

    // A track without a colour, or with one that is no colour, leaves the bar transparent.
    if ((flags & 0x3L) != 0 && track != null) {
      name = track.getName();
      description = track.getDescription();
      if (track.getColor() != null) {
        try {
          // For example, "#FF0000" parses to 0xFFFF0000, an opaque red. Text that parseColor does
          // not recognise throws, and the exception is caught below.
          color = Color.parseColor(track.getColor());
        } catch (IllegalArgumentException e) {
          color = 0;
        }
      }
    }

    if ((flags & 0x3L) != 0) {
      // All three views are written in the same branch, so with a null track the bar gets 0 and
      // both texts get null.
      BindingAdapters.bindBackgroundColor(this.colorView, color);
      TextViewBindingAdapter.setText(this.nameView, name);
      TextViewBindingAdapter.setText(this.descriptionView, description);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.cyvonia.organizer.BR.track == variableId) {
      setTrack((Track) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
