package com.cyvonia.organizer.feature.content.ticket;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.ticket.TicketRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One yes-or-no setting of each ticket of the event, a box per ticket and one box for all of
 * them; each choice is saved on the ticket on the server. The screen names its views and the
 * setting.
 */
public abstract class TicketSwitchesFragment<B extends ViewDataBinding> extends Fragment {

    @Inject
    TicketRepository ticketRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<Ticket> tickets;
    private BindingListAdapter<Ticket, B> adapter;
    private SwipeRefreshLayout swipeRefresh;
    private CheckBox all;
    private long eventId;

    /** Binds a ticket's row and returns its box. */
    protected abstract CheckBox bindRow(B row, Ticket ticket);

    protected abstract boolean isOn(Ticket ticket);

    protected abstract void setOn(Ticket ticket, boolean on);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventId = getArguments().getLong(MainActivity.EVENT_ID);
    }

    /** Shows the tickets in rows of rowLayout in the list, refreshed by swipeRefresh. */
    protected void show(int rowLayout, RecyclerView list, SwipeRefreshLayout swipeRefresh, CheckBox all) {
        this.swipeRefresh = swipeRefresh;
        this.all = all;
        adapter = new BindingListAdapter<>(rowLayout, (row, ticket) -> {
            CheckBox box = bindRow(row, ticket);
            box.setOnClickListener(v -> save(Observable.just(ticket), box.isChecked()));
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(() -> loadTickets(true));
        all.setOnClickListener(v -> {
            if (tickets != null)
                save(Observable.fromIterable(tickets), all.isChecked());
        });
        loadTickets(false);
    }

    private void loadTickets(boolean reload) {
        compositeDisposable.add(ticketRepository.getTickets(eventId, reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> swipeRefresh.setRefreshing(false))
            .subscribe(this::showTickets, this::showError));
    }

    private void showTickets(List<Ticket> tickets) {
        this.tickets = tickets;
        adapter.setItems(tickets);
        boolean allOn = !tickets.isEmpty();
        for (Ticket ticket : tickets)
            allOn &= isOn(ticket);
        all.setChecked(allOn);
    }

    private void save(Observable<Ticket> chosen, boolean on) {
        compositeDisposable.add(chosen
            .doOnNext(ticket -> setOn(ticket, on))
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
