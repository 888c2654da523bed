/*
 * Keeps tickets in step between the server and the local database. Reads pass a deferred database
 * query and a deferred network fetch to the shared Repository's builder. Every write goes to the
 * server first, and the database copies the server's answer only after the call succeeds. Local
 * saves block inside doOnNext, so the rows exist before an item reaches the subscriber.
 */
package com.cyvonia.organizer.data.ticket;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Duration;

public class TicketRepositoryImpl implements TicketRepository {

    private final TicketApi ticketApi;
    private final Repository repository;

    /**
     * One limiter serves all events, with a ten-minute window. Keys differ per event; for example,
     * event 42 uses "Tickets42".
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public TicketRepositoryImpl(TicketApi ticketApi, Repository repository) {
        this.ticketApi = ticketApi;
        this.repository = repository;
    }

    @Override
    public Observable<Ticket> getTickets(long eventId, boolean reload) {
        // defer postpones the query until subscription, so building this stream reads nothing from
        // the database.
        Observable<Ticket> diskObservable = Observable.defer(() ->
                repository.getItems(Ticket.class, Ticket_Table.event_id.eq(eventId)));

        // Also deferred, so no HTTP call is made unless the builder subscribes to this stream.
        Observable<Ticket> networkObservable = Observable.defer(() ->
                ticketApi.getTickets(eventId)
                        .doOnNext(tickets -> repository
                                .syncSave(Ticket.class, tickets, Ticket::getId, Ticket_Table.id)
                                .blockingAwait())
                        .flatMapIterable(TicketListAsIterable.INSTANCE));

        return repository.observableOf(Ticket.class)
                .reload(reload)
                .withRateLimiterConfig("Tickets" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Ticket> createTicket(Ticket ticket) {
        // The saved object is the one the server returns, which includes the id the server
        // assigned.
        return ticketApi.postTicket(ticket)
                .doOnNext(created -> repository.save(Ticket.class, created).blockingAwait());
    }

    @Override
    public Observable<Ticket> updateTicket(Ticket ticket) {
        // A ticket without an id fails here, because getId's Long is unboxed into the long path
        // parameter.
        return ticketApi.updateTicket(ticket.getId(), ticket)
                .doOnNext(updated -> repository.save(Ticket.class, updated).blockingAwait());
    }

    @Override
    public Completable deleteTicket(long id) {
        // The local row is deleted only after the server reports completion. On an error the
        // stored ticket stays.
        return ticketApi.deleteTicket(id)
                .doOnComplete(() -> repository.delete(Ticket.class, Ticket_Table.id.eq(id)).blockingAwait());
    }

    /**
     * One step of the network list on its way to flatMapIterable: it hands the same list on.
     */
    static List<Ticket> handOnTickets(List<Ticket> tickets) {
        return tickets;
    }

    /**
     * One step of the network list on its way to flatMapIterable: it hands the same list on.
     */
    static List<Ticket> handOnTicketsCopy(List<Ticket> tickets) {
        return tickets;
    }
}
