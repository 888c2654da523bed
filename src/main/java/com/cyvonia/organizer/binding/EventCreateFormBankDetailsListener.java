/*
 * Reverse half of the bank details two-way binding: EventCreateFormBindingImpl creates one and
 * attaches it as the text watcher of bankDetailsInput on every full rebind.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the bankDetailsInput text into the bound event's bank details on each change; with no
 * event bound the text is discarded.
 */
class EventCreateFormBankDetailsListener implements androidx.databinding.InverseBindingListener {
  final EventCreateFormBindingImpl owner;

  EventCreateFormBankDetailsListener(EventCreateFormBindingImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String bankDetails = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.bankDetailsInput);
    // The event is read on each change, so after setEvent() the text goes to the newly bound
    // event.
    Event eventTemp = owner.event;
    // event != null
    boolean eventJavaLangObjectNull = false;
    if (eventTemp != null) {
      eventJavaLangObjectNull = true;
    }
    if (eventJavaLangObjectNull) {
      eventTemp.setBankDetails(bankDetails);
    }
  }
}
