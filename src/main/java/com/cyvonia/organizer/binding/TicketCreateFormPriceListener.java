/*
 * Called by the text watcher that a full rebind of the form binding attaches to priceInput, so
 * every edit of the price field reaches onChange.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Pushes edits in priceInput back into the bound ticket's price, converted through
 * BindingAdapters.toPrice; while no ticket is bound the edit is dropped.
 */
class TicketCreateFormPriceListener implements androidx.databinding.InverseBindingListener {
  final TicketCreateFormBindingImpl owner;

  TicketCreateFormPriceListener(TicketCreateFormBindingImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    // Only the raw text is read here. Turning it into a price, including empty or malformed input,
    // is left to toPrice.
    String priceInputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.priceInput);
    // The ticket is read at every change, so the price goes to whichever ticket setTicket last
    // stored.
    Ticket ticketTemp = owner.ticket;
    // ticket != null
    boolean ticketJavaLangObjectNull = false;
    if (ticketTemp != null) {
      ticketJavaLangObjectNull = true;
    }
    if (ticketJavaLangObjectNull) {
      BindingAdapters.toPrice(priceInputString);
      ticketTemp.setPrice(BindingAdapters.toPrice(priceInputString));
    }
  }
}
