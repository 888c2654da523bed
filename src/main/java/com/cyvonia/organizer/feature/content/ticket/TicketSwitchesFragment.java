/*
 * The base show wires each ticket's box and the all box to save. save changes the flag on the
 * ticket objects through setOn and sends the tickets to the server one after another. After every
 * list is shown, showItems sets the all box from the tickets. A subclass must call show before any
 * tickets arrive, because showItems uses the all box that show stores.
 */
package com.cyvonia.organizer.feature.content.ticket;

import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.ticket.TicketRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One yes-or-no setting of each ticket of the event, a box per ticket and one box for all of
 * them; each choice is saved on the ticket on the server. The screen names its views and the
 * setting.
 */
public abstract class TicketSwitchesFragment<B extends ViewDataBinding> extends ItemListFragment<Ticket> {

    @Inject
    TicketRepository ticketRepository;

    private CheckBox all;

    /** Binds a ticket's row and returns its box. */
    protected abstract CheckBox bindRow(B row, Ticket ticket);

    protected abstract boolean isOn(Ticket ticket);

    protected abstract void setOn(Ticket ticket, boolean on);

    /** Shows the tickets in rows of rowLayout in the list, refreshed by swipeRefresh. */
    protected void show(int rowLayout, RecyclerView list, SwipeRefreshLayout swipeRefresh, CheckBox all) {
        this.all = all;
        // Applies the all box's new state to every loaded ticket; before the first load items is
        // null and the click does nothing.
        all.setOnClickListener(v -> {
            if (items != null)
                save(Observable.fromIterable(items), all.isChecked());
        });
        show(list, new BindingListAdapter<Ticket, B>(rowLayout, (row, ticket) -> {
            CheckBox box = bindRow(row, ticket);
            box.setOnClickListener(v -> save(Observable.just(ticket), box.isChecked()));
        }), swipeRefresh, null);
    }

    @Override
    protected Observable<Ticket> getItems(long eventId, boolean reload) {
        return ticketRepository.getTickets(eventId, reload);
    }

    @Override
    protected void showItems(List<Ticket> tickets) {
        super.showItems(tickets);
        // The all box is checked only when there is at least one ticket and every ticket is on.
        // With three tickets of which two are on it is false, and an empty list leaves it
        // unchecked.
        boolean allOn = !tickets.isEmpty();
        for (Ticket ticket : tickets)
            allOn &= isOn(ticket);
        all.setChecked(allOn);
    }

    private void save(Observable<Ticket> chosen, boolean on) {
        // setOn changes the ticket objects before each request, concatMap sends the updates in
        // order one at a time, and toList waits for all of them. On success the shown items are
        // redrawn so the all box matches. On any failure the error is shown and the list is
        // reloaded from the server, since the local flags may no longer match it.
        compositeDisposable.add(chosen
            .doOnNext(ticket -> setOn(ticket, on))
            .concatMap(ticketRepository::updateTicket)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(saved -> showItems(items), error -> {
                showError(error);
                load(true);
            }));
    }
}
