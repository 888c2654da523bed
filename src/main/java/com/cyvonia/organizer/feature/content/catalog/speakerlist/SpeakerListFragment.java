package com.cyvonia.organizer.feature.content.catalog.speakerlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TicketsListBinding2;
import com.cyvonia.organizer.binding.TicketCheckinBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.ticket.TicketRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The check-in settings of the event's tickets: whether check-in is restricted, per ticket and one
 * box for all of them; each choice is saved on the ticket on the server.
 */
public class SpeakerListFragment extends Fragment {

    @Inject
    TicketRepository ticketRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<Ticket, TicketCheckinBinding> adapter =
        new BindingListAdapter<>(R.layout.ticket_setting_layout, (row, ticket) -> {
            row.setTicket(ticket);
            row.checkinCheckBox.setOnClickListener(v ->
                save(Observable.just(ticket), row.checkinCheckBox.isChecked()));
        });
    private List<Ticket> tickets;
    private TicketsListBinding2 binding;
    private long eventId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventId = getArguments().getLong(MainActivity.EVENT_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ticket_settings_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(() -> loadTickets(true));
        binding.checkBox.setOnClickListener(v -> {
            if (tickets != null)
                save(Observable.fromIterable(tickets), binding.checkBox.isChecked());
        });
        loadTickets(false);
        return binding.getRoot();
    }

    private void loadTickets(boolean reload) {
        compositeDisposable.add(ticketRepository.getTickets(eventId, reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
            .subscribe(this::showTickets, this::showError));
    }

    private void showTickets(List<Ticket> tickets) {
        this.tickets = tickets;
        adapter.setItems(tickets);
        boolean all = !tickets.isEmpty();
        for (Ticket ticket : tickets)
            all &= ticket.isCheckinRestricted();
        binding.checkBox.setChecked(all);
    }

    private void save(Observable<Ticket> chosen, boolean restricted) {
        compositeDisposable.add(chosen
            .doOnNext(ticket -> ticket.setCheckinRestricted(restricted))
            .concatMap(ticketRepository::updateTicket)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(saved -> showTickets(tickets), error -> {
                showError(error);
                loadTickets(true);
            }));
    }

    private void showError(Throwable throwable) {
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
