/*
 * Event data access as RxJava Observables. Reads take a reload flag for the caching layer;
 * creating and updating always go to the server.
 */
package com.cyvonia.organizer.data.event;

import com.cyvonia.organizer.data.order.OrderStatistics;

import io.reactivex.Observable;

public interface EventRepository {

    Observable<Event> getEvents(boolean reload);

    Observable<Event> getEvent(long id, boolean reload);

    Observable<Event> createEvent(Event event);

    Observable<Event> updateEvent(Event event);

    Observable<EventStatistics> getEventStatistics(long eventId, boolean reload);

    Observable<OrderStatistics> getOrderStatistics(long eventId, boolean reload);
}
