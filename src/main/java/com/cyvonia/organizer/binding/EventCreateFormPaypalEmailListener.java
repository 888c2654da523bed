/*
 * Implements the inverse half of two-way binding for paypalEmailInput on the event create form.
 * The binding calls onChange, and the value flows from the view into the Event.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the text of paypalEmailInput into the bound event's PayPal email on each change; nothing
 * happens while no event is bound.
 */
class EventCreateFormPaypalEmailListener implements androidx.databinding.InverseBindingListener {
  final EventCreateFormBindingImpl owner;

  EventCreateFormPaypalEmailListener(EventCreateFormBindingImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    // getTextString gives the view's current text as a String. The event is fetched afresh on
    // every call, so the latest bound value is used.
    String paypalEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.paypalEmailInput);
    Event eventTemp = owner.event;
    // event != null
    boolean eventJavaLangObjectNull = false;
    if (eventTemp != null) {
      eventJavaLangObjectNull = true;
    }
    if (eventJavaLangObjectNull) {
      eventTemp.setPaypalEmail(paypalEmail);
    }
  }
}
