package com.cyvonia.organizer.feature.content.ticket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TicketItemBinding4;
import com.cyvonia.organizer.binding.TicketsFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.ticket.TicketRepository;
import com.cyvonia.organizer.feature.content.catalog.speakerlist.SpeakerListFragment;
import com.cyvonia.organizer.feature.manage.export.ExportFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's tickets: a tap opens the ticket's details, its delete button deletes it on the
 * server, the FAB opens the create form; the menu leads to the check-in settings and auto check-in.
 */
public class TicketFragment extends Fragment {

    @Inject
    TicketRepository ticketRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<Ticket, TicketItemBinding4> adapter =
        new BindingListAdapter<>(R.layout.ticket_layout, (row, ticket) -> {
            row.setTicket(ticket);
            row.fab.setOnClickListener(v -> deleteTicket(ticket, row));
        });
    private TicketsFragmentBinding binding;
    private long eventId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        eventId = getArguments().getLong(MainActivity.EVENT_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tickets_fragment, container, false);
        binding.ticketsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ticketsRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(ticket -> {
            TicketDetailFragment detail = new TicketDetailFragment();
            detail.setTicket(ticket);
            detail.show(getChildFragmentManager(), null);
        });
        binding.swipeContainer.setOnRefreshListener(() -> loadTickets(true));
        binding.createTicketFab.setOnClickListener(v -> open(new CreateTicketFragment()));
        loadTickets(false);
        return binding.getRoot();
    }

    private void loadTickets(boolean reload) {
        compositeDisposable.add(ticketRepository.getTickets(eventId, reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeContainer.setRefreshing(false))
            .subscribe(adapter::setItems, this::showError));
    }

    private void deleteTicket(Ticket ticket, TicketItemBinding4 row) {
        row.progressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add(ticketRepository.deleteTicket(ticket.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> row.progressBar.setVisibility(View.GONE))
            .subscribe(() -> loadTickets(false), this::showError));
    }

    private void open(Fragment fragment) {
        Screens.open(this, fragment, getArguments());
    }

    private void showError(Throwable throwable) {
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.sticket_tickets, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ticket_settings)
            open(new SpeakerListFragment());
        else if (item.getItemId() == R.id.action_auto_check_in)
            open(new ExportFragment());
        else
            return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
