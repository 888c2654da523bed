/*
 * Supplies the view-to-model half of the original image URL binding. Each inverse change reads the
 * text of originalImageUrlInput and stores it through setOriginalImageUrl, leaving dirty flags and
 * rebinding untouched.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Writes the edited original image URL text back into the binding's event.
 */
class EventCreateFormOriginalImageUrlListener
    implements InverseBindingListener {
  final EventCreateFormBindingImpl binding;

  EventCreateFormOriginalImageUrlListener(EventCreateFormBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    final String inOriginalImageUrl = TextViewBindingAdapter.getTextString(binding.originalImageUrlInput);
    // The event is copied to a local once, so the later check and write refer to the same object.
    Event event = this.binding.event;
    final boolean databindingNullCheckInEvent = event != null;
    // With no event bound, the edited text is dropped.
    if (databindingNullCheckInEvent) {
      event.setOriginalImageUrl(inOriginalImageUrl);
    }
  }
}
