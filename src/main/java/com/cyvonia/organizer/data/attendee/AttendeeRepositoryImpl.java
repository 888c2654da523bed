package com.cyvonia.organizer.data.attendee;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Duration;

public class AttendeeRepositoryImpl implements AttendeeRepository {

    private final AttendeeApi attendeeApi;
    private final Repository repository;

    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public AttendeeRepositoryImpl(AttendeeApi attendeeApi, Repository repository) {
        this.attendeeApi = attendeeApi;
        this.repository = repository;
    }

    @Override
    public Observable<Attendee> getAttendees(long eventId, boolean reload) {
        Observable<Attendee> diskObservable = Observable.defer(() ->
                repository.getItems(Attendee.class, Attendee_Table.event_id.eq(eventId)));

        Observable<Attendee> networkObservable = Observable.defer(() ->
                attendeeApi.getAttendees(eventId)
                        .doOnNext(attendees -> repository
                                .syncSave(Attendee.class, attendees, Attendee::getId, Attendee_Table.id)
                                .blockingAwait())
                        .flatMapIterable(AttendeeListTapFunction.INSTANCE));

        return repository.observableOf(Attendee.class)
                .reload(reload)
                .withRateLimiterConfig("Attendees" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Attendee> getAttendeesUnderOrder(long orderId, boolean reload) {
        Observable<Attendee> diskObservable = Observable.defer(() ->
                repository.getItems(Attendee.class, Attendee_Table.order_id.eq(orderId)));

        Observable<Attendee> networkObservable = Observable.defer(() ->
                attendeeApi.getAttendeesUnderOrder(orderId)
                        .doOnNext(attendees -> {
                            for (Attendee attendee : attendees)
                                repository.save(Attendee.class, attendee).blockingAwait();
                        })
                        .flatMapIterable(AttendeeListRefreshFunction.INSTANCE));

        return repository.observableOf(Attendee.class)
                .reload(reload)
                .withRateLimiterConfig("OrderAttendees" + orderId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Attendee> getAttendee(long id, boolean reload) {
        Observable<Attendee> diskObservable = Observable.defer(() ->
                repository.getItems(Attendee.class, Attendee_Table.id.eq(id)).take(1));

        Observable<Attendee> networkObservable = Observable.defer(() ->
                attendeeApi.getAttendee(id)
                        .doOnNext(attendee -> repository.save(Attendee.class, attendee).blockingAwait()));

        return repository.observableOf(Attendee.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Attendee> createAttendee(Attendee attendee) {
        return attendeeApi.postAttendee(attendee)
                .doOnNext(created -> repository.save(Attendee.class, created).blockingAwait());
    }

    /**
     * Sends the opposite check-in state; the attendee is marked as checking until the server's copy
     * is stored,
     * and the state is turned back when the server refuses it.
     */
    @Override
    public Observable<Attendee> toggleAttendeeCheckStatus(Attendee attendee) {
        attendee.setChecking(true);
        attendee.setCheckedIn(!attendee.isCheckedIn());
        return attendeeApi.patchAttendee(attendee.getId(), attendee)
                .doOnNext(updated -> repository.save(Attendee.class, updated).blockingAwait())
                .doOnError(error -> attendee.setCheckedIn(!attendee.isCheckedIn()))
                .doFinally(() -> attendee.setChecking(false));
    }

    /**
     * The event's attendees, stored before this step, go on one by one.
     */
    static List<Attendee> storeAttendees(List<Attendee> attendees) {
        return attendees;
    }

    /**
     * The attendees of an order, stored before this step, go on one by one.
     */
    static List<Attendee> refreshAttendees(List<Attendee> attendees) {
        return attendees;
    }
}
