package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Writes the edited original image URL text back into the binding's event.
 */
class EventCreateFormOriginalImageUrlListener
    implements InverseBindingListener {
  final EventCreateFormBindingImpl value;

  EventCreateFormOriginalImageUrlListener(EventCreateFormBindingImpl value) {
    this.value = value;
  }

  @Override
  public void onChange() {
    final String inOriginalImageUrl = TextViewBindingAdapter.getTextString(value.originalImageUrlInput);
    Event event = this.value.event;
    final boolean databindingNullCheckInEvent = event != null;
    // With no event bound, the edited text is dropped.
    if (databindingNullCheckInEvent) {
      event.setOriginalImageUrl(inOriginalImageUrl);
    }
  }
}
