/*
 * Joins AttendeeApi and the local Repository. Each read builds a disk source and a network source,
 * the latter storing what it fetches before emitting it, and lets ObservableBuilder pick between
 * them. The two list reads share one RateLimiter with a ten-minute window under separate keys. The
 * toggle changes the caller's attendee in place and sends it, then on failure either stores it for
 * syncCheckIns or undoes the change.
 */
package com.cyvonia.organizer.data.attendee;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class AttendeeRepositoryImpl implements AttendeeRepository {

    private final AttendeeApi attendeeApi;
    private final Repository repository;

    /**
     * Keys are "Attendees" plus the event id and "OrderAttendees" plus the order id, e.g.
     * "Attendees42". getAttendee has no limiter, so it reaches the network only on reload or an
     * empty disk.
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public AttendeeRepositoryImpl(AttendeeApi attendeeApi, Repository repository) {
        this.attendeeApi = attendeeApi;
        this.repository = repository;
    }

    @Override
    public Observable<Attendee> getAttendees(long eventId, boolean reload) {
        Observable<Attendee> diskObservable = Observable.defer(() ->
                repository.getItems(Attendee.class, Attendee_Table.event_id.eq(eventId)));

        // blockingAwait holds the stream until syncSave has finished, so the list is stored before
        // any attendee is emitted.
        Observable<Attendee> networkObservable = Observable.defer(() ->
                attendeeApi.getAttendees(eventId)
                        .doOnNext(attendees -> repository
                                .syncSave(Attendee.class, attendees, Attendee::getId, Attendee_Table.id)
                                .blockingAwait())
                        .flatMapIterable(AttendeeListAsIterable.INSTANCE));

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
                            // Order attendees are saved one by one with no deletion, unlike the
                            // event list.
                            for (Attendee attendee : attendees)
                                repository.save(Attendee.class, attendee).blockingAwait();
                        })
                        .flatMapIterable(OrderAttendeeListAsIterable.INSTANCE));

        return repository.observableOf(Attendee.class)
                .reload(reload)
                .withRateLimiterConfig("OrderAttendees" + orderId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Attendee> getAttendee(long id, boolean reload) {
        // take(1) keeps one row; no stored row leaves the stream empty, so the builder turns to
        // the network.
        Observable<Attendee> diskObservable = Observable.defer(() ->
                repository.getItems(Attendee.class, Attendee_Table.id.eq(id)).take(1));

        // The fetched attendee is stored before it is emitted.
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
        // Only the server's created copy is stored; a failed post goes straight to the subscriber
        // and nothing is kept.
        return attendeeApi.postAttendee(attendee)
                .doOnNext(created -> repository.save(Attendee.class, created).blockingAwait());
    }

    /**
     * Sends the opposite check-in state, stamping the time among the check-in or check-out times; the
     * attendee is marked as checking until the server's copy is stored. When the server cannot be
     * reached the change is stored here and stays marked (unsynced) until syncCheckIns sends it; when
     * the server refuses it, it is turned back.
     */
    @Override
    public Observable<Attendee> toggleAttendeeCheckStatus(Attendee attendee) {
        String checkinTimes = attendee.getCheckinTimes();
        String checkoutTimes = attendee.getCheckoutTimes();
        // ISO text with offset, cut to whole seconds, and appended after a comma: a null list plus
        // T gives "T", and "A" plus T gives "A,T".
        String now = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
        // Set before sending, so a copy stored after a network failure keeps the flag that
        // syncCheckIns selects on.
        attendee.setChecking(true);
        attendee.setCheckedIn(!attendee.isCheckedIn());
        // After the flip, true means this toggle checks in, so the time goes to the check-in list;
        // otherwise it goes to the check-out list.
        if (attendee.isCheckedIn())
            attendee.setCheckinTimes(checkinTimes == null ? now : checkinTimes + "," + now);
        else
            attendee.setCheckoutTimes(checkoutTimes == null ? now : checkoutTimes + "," + now);
        return sendCheckStatus(attendee)
                .onErrorResumeNext((Throwable error) -> {
                    // Retrofit reports failed connections as IOException, while refusals by the
                    // server arrive as other errors. In that case the changed attendee is stored
                    // with checking still true and emitted as if it had been sent.
                    if (error instanceof IOException)
                        return repository.save(Attendee.class, attendee).andThen(Observable.just(attendee));
                    // Any other error restores all four changed fields on the caller's object
                    // before passing the error on.
                    attendee.setCheckedIn(!attendee.isCheckedIn());
                    attendee.setCheckinTimes(checkinTimes);
                    attendee.setCheckoutTimes(checkoutTimes);
                    attendee.setChecking(false);
                    return Observable.error(error);
                });
    }

    /**
     * Sends the check-in changes of the event's attendees stored while the server could not be reached.
     */
    @Override
    public Observable<Attendee> syncCheckIns(long eventId) {
        // Picks the event's stored attendees still marked checking and sends them one after
        // another with concatMap; the first failure ends the stream and leaves the rest marked.
        return repository.getItems(Attendee.class, Attendee_Table.event_id.eq(eventId), Attendee_Table.checking.eq(true))
                .concatMap(this::sendCheckStatus);
    }

    private Observable<Attendee> sendCheckStatus(Attendee attendee) {
        return attendeeApi.patchAttendee(attendee.getId(), attendee)
                .doOnNext(updated -> {
                    // The local object, not the server's reply, is stored with the flag cleared,
                    // and blockingAwait holds the emission until it is written.
                    attendee.setChecking(false);
                    repository.save(Attendee.class, attendee).blockingAwait();
                });
    }

    /**
     * The event's attendees, stored before this step, go on one by one.
     */
    static List<Attendee> handOnAttendees(List<Attendee> attendees) {
        return attendees;
    }

    /**
     * The attendees of an order, stored before this step, go on one by one.
     */
    static List<Attendee> handOnOrderAttendees(List<Attendee> attendees) {
        return attendees;
    }
}
