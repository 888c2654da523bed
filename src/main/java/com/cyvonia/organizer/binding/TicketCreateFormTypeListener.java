/*
 * Called by the checked-change listener that a full rebind of the form binding attaches to
 * typeGroup. This covers both user selections and check calls made through setCheckedButton.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Maps the checked radio button of typeGroup to a ticket type with BindingAdapters.toTicketType
 * and stores it on the bound ticket; skipped while no ticket is bound.
 */
class TicketCreateFormTypeListener implements androidx.databinding.InverseBindingListener {
  final TicketCreateFormBindingImpl owner;

  TicketCreateFormTypeListener(TicketCreateFormBindingImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    // getCheckedRadioButtonId returns -1 when no button is checked, and that value is passed to
    // toTicketType unchanged.
    int typeGroupCheckedRadioButtonid = owner.typeGroup.getCheckedRadioButtonId();
    Ticket ticketTemp = owner.ticket;
    // ticket != null
    boolean ticketJavaLangObjectNull = false;
    if (ticketTemp != null) {
      ticketJavaLangObjectNull = true;
    }
    if (ticketJavaLangObjectNull) {
      ticketTemp.setType(BindingAdapters.toTicketType(typeGroupCheckedRadioButtonid));
    }
  }
}
