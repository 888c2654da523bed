/*
 * Abstract base for the speakers call form. It holds the three text inputs passed in by the
 * subclass constructor and the current SpeakersCall, which the inverse listeners read to write
 * edits back. The subclass implements setSpeakersCall.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.speakerscall.SpeakersCall;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base class for the speakers call form. The hash, name and description inputs are bound to a
 * SpeakersCall supplied by setSpeakersCall.
 */
public abstract class SpeakersCallCreateFormBinding extends ViewDataBinding {
  public final TextInputEditText hashInput;
  public final TextInputEditText nameInput;
  public final TextInputEditText descriptionInput;
  /**
   * Read by the inverse listeners in this package at each edit. While it is null, their edits are
   * dropped.
   */
  protected SpeakersCall speakersCall;

  protected SpeakersCallCreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextInputEditText hashInput, TextInputEditText nameInput,
      TextInputEditText descriptionInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashInput = hashInput;
    this.nameInput = nameInput;
    this.descriptionInput = descriptionInput;
  }

  public abstract void setSpeakersCall(SpeakersCall speakersCall);
}
