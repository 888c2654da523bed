/*
 * Attached by the owner's executeBindings through TextViewBindingAdapter.setTextWatcher on a full
 * invalidation. Each edit reads inputEditText as a string and routes it through setText, so the
 * pickers get the same value on the next pass.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse binding for the text field. It copies what the user typed back into the owner via
 * setText, which marks the text dirty and schedules a rebind.
 */
class EndsAtTimePickerTextListener implements InverseBindingListener {
  final EndsAtTimePickerBindingImpl mOwner;
  EndsAtTimePickerTextListener(EndsAtTimePickerBindingImpl owner) {
    mOwner = owner;
  }
  @Override
  public void onChange() {
    String enteredText = TextViewBindingAdapter.getTextString(mOwner.inputEditText);
    // mOwner != null
    if (mOwner != null) {
      // mOwner.text = enteredText
      mOwner.setText(enteredText);
    }
  }
}
