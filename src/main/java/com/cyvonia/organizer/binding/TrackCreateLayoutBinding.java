/*
 * Declares the views and the track variable of the track screen, which
 * TrackCreateLayoutBindingImpl fills in and binds.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.tracks.Track;

/**
 * Base for the track form screen; the track's own fields live in the nested trackForm binding.
 */
public abstract class TrackCreateLayoutBinding extends ViewDataBinding {

  /**
   * Set only by setTrack in the subclass, and passed on to trackForm during executeBindings.
   */
  protected Track track;

  public final TrackCreateFormBinding trackForm;

  public final ProgressBar progressBar;

  public final Button submitButton;

  protected TrackCreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackCreateFormBinding trackForm, ProgressBar progressBar,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackForm = trackForm;
    // Registers trackForm as a child so that it rebinds as part of this binding's pass.
    setContainedBinding(this.trackForm);
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the track and request a rebind. The form sees the track only after that
   * pass.
   */
  public abstract void setTrack(Track track);

}
