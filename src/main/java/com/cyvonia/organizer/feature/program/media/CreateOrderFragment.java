/*
 * Builds an order from ticket quantities picked in a list and posts it. Quantities live in
 * TicketQuantities, keyed by ticket id and shared with every row, so a change shows in its row at
 * once. The tickets field keeps the loaded tickets for the amount and for submit. The event load
 * sets the currency the amount is shown in, and the tickets load fills the list. submit turns the
 * quantities into attendees, creates them one by one, and then creates the order that lists them.
 */
package com.cyvonia.organizer.feature.program.media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.OrderCreateLayoutBinding;
import com.cyvonia.organizer.binding.OrderCreateTicketLayoutBindingImpl;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.ticket.list.TicketQuantities;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.order.OrderRepository;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.ticket.TicketRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates an order: a tap on a ticket adds one (from its minimum per order up to its maximum and
 * what is left of it), a long tap takes one away; the amount shows in the event's currency; clear
 * empties the choice and submit posts one attendee per chosen ticket, then the order holding them.
 */
public class CreateOrderFragment extends Fragment {

    @Inject
    TicketRepository ticketRepository;
    @Inject
    OrderRepository orderRepository;
    @Inject
    AttendeeRepository attendeeRepository;
    @Inject
    EventRepository eventRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Rows observe these values; choose, the clear button and submit read or write them by ticket
     * id.
     */
    private final TicketQuantities ticketQuantities = new TicketQuantities();
    /**
     * The last loaded tickets; amount, clear and submit walk this list, not the adapter.
     */
    private final List<Ticket> tickets = new ArrayList<>();
    private final BindingListAdapter<Ticket, OrderCreateTicketLayoutBindingImpl> adapter =
        new BindingListAdapter<>(R.layout.order_create_ticket_layout, (row, ticket) -> {
            row.setTicket(ticket);
            row.setTicketType(ticketQuantities);
        });
    private OrderCreateLayoutBinding binding;
    private long eventId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        eventId = getArguments().getLong(MainActivity.EVENT_ID);
        binding = DataBindingUtil.inflate(inflater, R.layout.order_create_layout, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(ticket -> choose(ticket, 1));
        adapter.setOnItemLongClick(ticket -> choose(ticket, -1));
        binding.swipeRefresh.setOnRefreshListener(() -> loadTickets(true));
        binding.clearButton.setOnClickListener(v -> {
            // Only the tickets in the loaded list are reset to 0, and the amount is redrawn
            // afterwards.
            for (Ticket ticket : tickets)
                ticketQuantities.observe(ticket.getId()).set(0);
            showAmount();
        });
        binding.actionButton.setOnClickListener(v -> submit());
        compositeDisposable.add(eventRepository.getEvent(eventId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(event -> {
                // The currency is a shared preference value, set only when the event has one.
                // invalidateAll and notifyDataSetChanged then redraw the form and the rows so they
                // pick it up.
                if (event.getPaymentCurrency() != null)
                    CurrencyPreference.getCurrency().set(event.getPaymentCurrency());
                binding.invalidateAll();
                adapter.notifyDataSetChanged();
            }, this::showError));
        loadTickets(false);
        return binding.getRoot();
    }

    private void loadTickets(boolean reload) {
        compositeDisposable.add(ticketRepository.getTickets(eventId, reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
            .subscribe(list -> {
                // Quantities are kept by id, so a reload keeps earlier choices for tickets that
                // are still listed, and the amount is recomputed over the new list.
                tickets.clear();
                tickets.addAll(list);
                adapter.setItems(list);
                showAmount();
            }, this::showError));
    }

    /**
     * Adds or takes away one of the ticket: the quantity is 0 or within the ticket's limits.
     */
    private void choose(Ticket ticket, int step) {
        ObservableLong quantity = ticketQuantities.observe(ticket.getId());
        // A minimum below 1, or none at all, becomes 1. The maximum is the per-order maximum
        // capped by the ticket's quantity; when both are null there is no cap.
        long min = ticket.getMinOrder() == null ? 1 : Math.max(1, ticket.getMinOrder());
        long max = ticket.getMaxOrder() == null ? Long.MAX_VALUE : ticket.getMaxOrder();
        if (ticket.getQuantity() != null)
            max = Math.min(max, ticket.getQuantity());
        // Worked example with a minimum of 3 and a maximum of 10. From 0, a tap gives 1, which is
        // under the minimum, so it jumps to 3. A long tap from 3 gives 2, which drops to 0. A tap
        // at 10 gives 11, which is over the maximum, so the quantity stays 10. A long tap at 0
        // gives -1, which is stored as 0.
        long chosen = quantity.get() + step;
        if (chosen > 0 && chosen < min)
            chosen = step > 0 ? min : 0;
        // If even the minimum is above the maximum, as when the ticket's quantity is 0, a tap
        // changes nothing.
        if (chosen <= max)
            quantity.set(Math.max(0, chosen));
        showAmount();
    }

    private float amount() {
        float amount = 0;
        // Tickets without a price add nothing. Example: two tickets at 12.5 and one at 5 give
        // 30.0, shown as "30.0".
        for (Ticket ticket : tickets)
            if (ticket.getPrice() != null)
                amount += ticket.getPrice() * ticketQuantities.observe(ticket.getId()).get();
        return amount;
    }

    private void showAmount() {
        binding.orderAmount.setText(String.valueOf(amount()));
    }

    private void submit() {
        Event event = Event.builder().id(eventId).build();
        List<Attendee> attendees = new ArrayList<>();
        // One attendee is added per chosen unit, so a quantity of 3 adds three attendees for that
        // ticket.
        for (Ticket ticket : tickets)
            for (long i = ticketQuantities.observe(ticket.getId()).get(); i > 0; i--)
                attendees.add(Attendee.builder().ticket(ticket).event(event).build());
        // With nothing chosen, the toast tells the user and no request is made.
        if (attendees.isEmpty()) {
            Toast.makeText(getContext(), R.string.sticket_no_tickets_chosen, Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount is taken once, before any request, from the current quantities.
        Order order = Order.builder().amount(amount()).event(event).build();
        // concatMap creates the attendees one at a time, in list order. toList waits for all of
        // them, and only then is the order created holding the created attendees. Any failure ends
        // the chain and is shown through showError; success pops the back stack.
        compositeDisposable.add(Observable.fromIterable(attendees)
            .concatMap(attendeeRepository::createAttendee)
            .toList()
            .flatMapObservable(created -> {
                order.setAttendees(created);
                return orderRepository.createOrder(order);
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(created -> getParentFragmentManager().popBackStack(), this::showError));
    }

    private void showError(Throwable throwable) {
        ErrorUtils.show(getContext(), throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
