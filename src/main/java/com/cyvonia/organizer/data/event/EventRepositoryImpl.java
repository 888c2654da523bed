/*
 * Serves events and their statistics. Each read pairs a deferred disk query with a deferred
 * network call and passes both, with the reload flag, to Repository's observable builder. Every
 * network result is saved inside doOnNext with blockingAwait, so an item reaches subscribers only
 * after its save has finished, and a failed save ends the stream with that error.
 */
package com.cyvonia.organizer.data.event;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;
import com.cyvonia.organizer.data.order.OrderStatistics;
import com.cyvonia.organizer.data.order.OrderStatistics_Table;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Duration;

public class EventRepositoryImpl implements EventRepository {

    private final EventApi eventApi;
    private final Repository repository;

    /**
     * Shared by every getEvents call under the single key "Events", built with a ten-minute
     * duration.
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public EventRepositoryImpl(EventApi eventApi, Repository repository) {
        this.eventApi = eventApi;
        this.repository = repository;
    }

    @Override
    public Observable<Event> getEvents(boolean reload) {
        // defer builds the query at subscription time, so each subscriber reads the cache as it is
        // then.
        Observable<Event> diskObservable = Observable.defer(() ->
                repository.getItems(Event.class));

        // The whole list is saved in one syncSave call, which gets Event::getId and the id column.
        // flatMapIterable then emits the saved events one at a time.
        Observable<Event> networkObservable = Observable.defer(() ->
                eventApi.getEvents()
                        .doOnNext(events -> repository
                                .syncSave(Event.class, events, Event::getId, Event_Table.id)
                                .blockingAwait())
                        .flatMapIterable(EventListAsIterable.INSTANCE));

        return repository.observableOf(Event.class)
                .reload(reload)
                .withRateLimiterConfig("Events", rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Event> getEvent(long id, boolean reload) {
        // take(1) ends the disk stream after the first matching event.
        Observable<Event> diskObservable = Observable.defer(() ->
                repository.getItems(Event.class, Event_Table.id.eq(id)).take(1));

        Observable<Event> networkObservable = Observable.defer(() ->
                eventApi.getEvent(id)
                        .doOnNext(event -> repository.save(Event.class, event).blockingAwait()));

        // Unlike getEvents, single events and the statistics reads set no rate limiter key.
        return repository.observableOf(Event.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Event> createEvent(Event event) {
        // The event the server returns is the one cached, not the one passed in, so the stored
        // copy carries the server's id.
        return eventApi.postEvent(event)
                .doOnNext(created -> repository.save(Event.class, created).blockingAwait());
    }

    @Override
    public Observable<Event> updateEvent(Event event) {
        // getId() is unboxed into the long path parameter, so an event with a null id throws
        // NullPointerException before any request is sent.
        return eventApi.updateEvent(event.getId(), event)
                .doOnNext(updated -> repository.save(Event.class, updated).blockingAwait());
    }

    @Override
    public Observable<EventStatistics> getEventStatistics(long eventId, boolean reload) {
        Observable<EventStatistics> diskObservable = Observable.defer(() ->
                repository.getItems(EventStatistics.class, EventStatistics_Table.id.eq(eventId)).take(1));

        Observable<EventStatistics> networkObservable = Observable.defer(() ->
                eventApi.getEventStatistics(eventId)
                        .doOnNext(eventStatistics -> repository.save(EventStatistics.class, eventStatistics).blockingAwait()));

        return repository.observableOf(EventStatistics.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<OrderStatistics> getOrderStatistics(long eventId, boolean reload) {
        // Order statistics are matched by event_id, whereas EventStatistics rows are matched by
        // their own id.
        Observable<OrderStatistics> diskObservable = Observable.defer(() ->
                repository.getItems(OrderStatistics.class, OrderStatistics_Table.event_id.eq(eventId)).take(1));

        Observable<OrderStatistics> networkObservable = Observable.defer(() ->
                eventApi.getOrderStatistics(eventId)
                        .doOnNext(orderStatistics -> repository.save(OrderStatistics.class, orderStatistics).blockingAwait()));

        return repository.observableOf(OrderStatistics.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    /**
     * One step of the network list on its way to flatMapIterable: it hands the same list on.
     */
    static List<Event> handOnEvents(List<Event> events) {
        return events;
    }
}
