/*
 * Fills FormFragment's hooks for a new ticket: bind puts the ticket on the layout, and save
 * attaches it to the event and posts it through TicketRepository.createTicket. No argument key is
 * given to show and no load is overridden, so the form always starts from an empty Ticket and
 * always creates.
 */
package com.cyvonia.organizer.feature.content.ticket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TicketCreateLayoutBindingImpl;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.ticket.TicketRepository;
import com.cyvonia.organizer.ui.FormFragment;

import javax.inject.Inject;

import b.a.a.a.a.a.a_2;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The create-ticket form: name, type (the price shows for a paid ticket, and is then required),
 * quantity, order limits and sales dates; submit posts the ticket under the event.
 */
public class CreateTicketFragment extends FormFragment<Ticket, TicketCreateLayoutBindingImpl> {

    @Inject
    TicketRepository ticketRepository;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ticket_create_layout, container, false);
        // The root returned by show is kept and returned after the price input has been set up.
        View root = show(new Ticket(), null, binding.submitButton, binding.progressBar);
        a_2.a(binding.ticketForm.priceInput, true, null, false);
        return root;
    }

    @Override
    protected void bind(Ticket ticket) {
        binding.setTicket(ticket);
    }

    @Override
    protected Observable<Ticket> save(Ticket ticket, Event event) {
        // The event is set on the ticket just before it is posted, so the new ticket is created
        // under that event.
        ticket.setEvent(event);
        return ticketRepository.createTicket(ticket);
    }
}
