/*
 * Called by the text watcher that a full rebind of the form binding attaches to quantityInput, so
 * every edit of the quantity field reaches onChange.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Writes the quantityInput text back into the bound ticket's quantity after conversion by
 * BindingAdapters.toQuantity; edits are ignored while no ticket is bound.
 */
class TicketCreateFormQuantityListener implements androidx.databinding.InverseBindingListener {
  final TicketCreateFormBindingImpl owner;

  TicketCreateFormQuantityListener(TicketCreateFormBindingImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    // Only the raw text is read here. Turning it into a quantity, including empty or malformed
    // input, is left to toQuantity.
    String quantityInputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.quantityInput);
    // The ticket is read at every change, so the quantity goes to whichever ticket setTicket last
    // stored.
    Ticket ticketTemp = owner.ticket;
    // ticket != null
    boolean ticketJavaLangObjectNull = false;
    if (ticketTemp != null) {
      ticketJavaLangObjectNull = true;
    }
    if (ticketJavaLangObjectNull) {
      BindingAdapters.toQuantity(quantityInputString);
      ticketTemp.setQuantity(BindingAdapters.toQuantity(quantityInputString));
    }
  }
}
