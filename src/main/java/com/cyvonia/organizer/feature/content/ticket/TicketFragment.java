/*
 * Lists the event's tickets through ItemListFragment, with getItems as the source, and uses the
 * base class's compositeDisposable, load and showError. Each row's delete button calls
 * deleteTicket, and a tap shows TicketDetailFragment as a child sheet. The FAB and the two menu
 * items open other screens through open, with this screen's arguments unchanged. The options menu
 * is enabled in onCreate, so both items are offered.
 */
package com.cyvonia.organizer.feature.content.ticket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TicketLayoutBindingImpl;
import com.cyvonia.organizer.binding.TicketsFragmentBinding;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.ticket.TicketRepository;
import com.cyvonia.organizer.feature.content.catalog.speakerlist.TicketSettingsFragment;
import com.cyvonia.organizer.feature.manage.export.AutoCheckInFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's tickets: a tap opens the ticket's details, its delete button deletes it on the
 * server, the FAB opens the create form; the menu leads to the check-in settings and auto check-in.
 */
public class TicketFragment extends ItemListFragment<Ticket> {

    @Inject
    TicketRepository ticketRepository;

    /**
     * Each bind sets the row's ticket and replaces its delete listener with one for that ticket,
     * so a recycled row deletes the ticket it now shows.
     */
    private final BindingListAdapter<Ticket, TicketLayoutBindingImpl> adapter =
        new BindingListAdapter<>(R.layout.ticket_layout, (row, ticket) -> {
            row.setTicket(ticket);
            row.fab.setOnClickListener(v -> deleteTicket(ticket, row));
        });

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TicketsFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.tickets_fragment, container, false);
        adapter.setOnItemClick(ticket -> {
            TicketDetailFragment detail = new TicketDetailFragment();
            // The ticket goes to the sheet directly, not through arguments.
            detail.setTicket(ticket);
            // The child fragment manager ties the sheet to this fragment.
            detail.show(getChildFragmentManager(), null);
        });
        binding.createTicketFab.setOnClickListener(v -> open(new CreateTicketFragment()));
        show(binding.ticketsRecyclerView, adapter, binding.swipeContainer, null);
        return binding.getRoot();
    }

    @Override
    protected Observable<Ticket> getItems(long eventId, boolean reload) {
        return ticketRepository.getTickets(eventId, reload);
    }

    private void deleteTicket(Ticket ticket, TicketLayoutBindingImpl row) {
        // The spinner belongs to this row only; doFinally hides it again on success or error.
        row.progressBar.setVisibility(View.VISIBLE);
        // After a delete the list is loaded again with reload false, so the deleted ticket drops
        // out. A failure goes to showError and leaves the list as it was.
        compositeDisposable.add(ticketRepository.deleteTicket(ticket.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> row.progressBar.setVisibility(View.GONE))
            .subscribe(() -> load(false), this::showError));
    }

    private void open(Fragment fragment) {
        // Passes on this screen's arguments as they are, so the next screen gets the same event.
        Screens.open(this, fragment, getArguments());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.sticket_tickets, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two handled items return true; any other item goes to the base class.
        if (item.getItemId() == R.id.action_ticket_settings)
            open(new TicketSettingsFragment());
        else if (item.getItemId() == R.id.action_auto_check_in)
            open(new AutoCheckInFragment());
        else
            return super.onOptionsItemSelected(item);
        return true;
    }
}
