/*
 * Declares the view references of the ticket submit screen: the included form binding, a progress
 * bar and a submit button. It also holds the ticket that the concrete subclass forwards to the
 * form. The form is registered as a child in the constructor, so the form's rebinds are driven by
 * this binding.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * Base class for the ticket submit screen. It wraps the included ticket form, a progress bar and a
 * submit button.
 */
public abstract class TicketCreateLayoutBinding extends ViewDataBinding {
  public final TicketCreateFormBinding ticketForm;
  public final ProgressBar progressBar;
  public final Button submitButton;
  /**
   * Set by the subclass's setTicket and read by its executeBindings, which passes the same object
   * down to the form.
   */
  protected Ticket ticket;

  protected TicketCreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TicketCreateFormBinding ticketForm, ProgressBar progressBar, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketForm = ticketForm;
    // Registers the form as a child of this binding, so the form's rebinds are driven through this
    // binding.
    setContainedBinding(this.ticketForm);
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the ticket in the protected field before requesting a rebind.
   */
  public abstract void setTicket(Ticket ticket);
}
