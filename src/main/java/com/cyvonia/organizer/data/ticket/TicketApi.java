/*
 * Retrofit endpoints for tickets. Paths are relative to the client's base URL, and results arrive
 * as Rx streams.
 */
package com.cyvonia.organizer.data.ticket;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TicketApi {

    /**
     * Fetches every ticket of one event, with the event relationship included but cut down to its
     * id field.
     */
    @GET("events/{id}/tickets?include=event&fields[event]=id&page[size]=0")
    Observable<List<Ticket>> getTickets(@Path("id") long eventId);

    @POST("tickets")
    Observable<Ticket> postTicket(@Body Ticket ticket);

    @PATCH("tickets/{id}")
    Observable<Ticket> updateTicket(@Path("id") long id, @Body Ticket ticket);

    /**
     * Completable reports only success or failure and reads no body.
     */
    @DELETE("tickets/{id}")
    Completable deleteTicket(@Path("id") long id);
}
