/*
 * Contract for streaming one event's tickets and for creating, updating and deleting single
 * tickets.
 */
package com.cyvonia.organizer.data.ticket;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface TicketRepository {

    Observable<Ticket> getTickets(long eventId, boolean reload);

    Observable<Ticket> createTicket(Ticket ticket);

    Observable<Ticket> updateTicket(Ticket ticket);

    Completable deleteTicket(long id);
}
