/*
 * Declares the views of the speakers-call screen and the speakers call it shows. A subclass passes
 * the views to the constructor and implements setSpeakersCall to store the call and refresh the
 * views. The view fields are public and final, so callers read them directly. mSpeakersCall is
 * protected and is written only through the subclass setter.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.data.speakerscall.SpeakersCall;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the speakers-call layout views. Fields are assigned by parameter position, so a subclass
 * must pass its casts in exactly this order.
 */
public abstract class SpeakersCallFragmentBinding extends ViewDataBinding {
  public final ImageView emptyStateImage;
  public final FloatingActionButton addButton;
  public final FrameLayout contentLayout;
  public final FrameLayout fabFrame;
  public final LinearLayout linearLayoutOuter;
  public final FrameLayout progressLayout;
  public final FrameLayout containerLayout;
  public final SwipeRefreshLayout swipeContainer;
  /**
   * Read by the subclass's binding pass. It is null until setSpeakersCall runs, and the pass then
   * hides the content container.
   */
  protected SpeakersCall mSpeakersCall;

  protected SpeakersCallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyStateImage, FloatingActionButton addButton, FrameLayout contentLayout,
      FrameLayout fabFrame, LinearLayout linearLayoutOuter, FrameLayout progressLayout,
      FrameLayout containerLayout, SwipeRefreshLayout swipeContainer) {
    // The subclass shown passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateImage = emptyStateImage;
    this.addButton = addButton;
    this.contentLayout = contentLayout;
    this.fabFrame = fabFrame;
    this.linearLayoutOuter = linearLayoutOuter;
    this.progressLayout = progressLayout;
    this.containerLayout = containerLayout;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Implementations keep the call in mSpeakersCall and decide which views to rebind.
   */
  public abstract void setSpeakersCall(SpeakersCall speakersCall);
}
