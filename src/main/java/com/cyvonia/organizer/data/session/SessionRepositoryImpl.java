/*
 * Serves sessions by event, by speaker or by id. Each read pairs a disk query with a network call
 * and hands both to the Repository builder. Created or updated sessions are written back to the
 * store after the server answers. Every network path saves with blockingAwait before emitting, so
 * a disk query run afterwards already includes the fetched data.
 */
package com.cyvonia.organizer.data.session;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Duration;

/**
 * One instance is shared; each method builds fresh deferred observables per call.
 */
public class SessionRepositoryImpl implements SessionRepository {

    private final SessionApi sessionApi;
    private final Repository repository;

    /**
     * Shared by getSessions and getSessionsUnderSpeaker. The prefixes make "Sessions7" and
     * "SpeakerSessions7" separate keys even for the same number.
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public SessionRepositoryImpl(SessionApi sessionApi, Repository repository) {
        this.sessionApi = sessionApi;
        this.repository = repository;
    }

    @Override
    public Observable<Session> getSessions(long eventId, boolean reload) {
        // Deferred, so the event_id query runs at subscription.
        Observable<Session> diskObservable = Observable.defer(() ->
                repository.getItems(Session.class, Session_Table.event_id.eq(eventId)));

        Observable<Session> networkObservable = Observable.defer(() ->
                sessionApi.getSessions(eventId)
                        .doOnNext(sessions -> repository
                                .syncSave(Session.class, sessions, Session::getId, Session_Table.id)
                                .blockingAwait())
                        .flatMapIterable(SessionListAsIterable.INSTANCE));

        return repository.observableOf(Session.class)
                .reload(reload)
                .withRateLimiterConfig("Sessions" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Session> getSessionsUnderSpeaker(long speakerId, boolean reload) {
        Observable<Session> diskObservable = Observable.defer(() ->
                repository.getItems(Session.class, Session_Table.speaker_id.eq(speakerId)));

        Observable<Session> networkObservable = Observable.defer(() ->
                sessionApi.getSessionsUnderSpeaker(speakerId)
                        .doOnNext(sessions -> {
                            for (Session session : sessions)
                                repository.save(Session.class, session).blockingAwait();
                        })
                        .flatMapIterable(SpeakerSessionListAsIterable.INSTANCE));

        return repository.observableOf(Session.class)
                .reload(reload)
                .withRateLimiterConfig("SpeakerSessions" + speakerId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Session> getSession(long id, boolean reload) {
        Observable<Session> diskObservable = Observable.defer(() ->
                repository.getItems(Session.class, Session_Table.id.eq(id)).take(1));

        Observable<Session> networkObservable = Observable.defer(() ->
                sessionApi.getSession(id)
                        .doOnNext(session -> repository.save(Session.class, session).blockingAwait()));

        // No rate limiter is configured here, unlike the two list reads.
        return repository.observableOf(Session.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Session> createSession(Session session) {
        // Saves the server's response, which carries the id it assigned, rather than the session
        // passed in.
        return sessionApi.postSession(session)
                .doOnNext(created -> repository.save(Session.class, created).blockingAwait());
    }

    @Override
    public Observable<Session> updateSession(Session session) {
        // getId returns a Long. A session without an id throws NullPointerException when the id is
        // unboxed here, before any request is made.
        return sessionApi.updateSession(session.getId(), session)
                .doOnNext(updated -> repository.save(Session.class, updated).blockingAwait());
    }

    /**
     * One step of the network list on its way to flatMapIterable: it hands the same list on.
     */
    static List<Session> handOnSessions(List<Session> sessions) {
        return sessions;
    }

    /**
     * One step of the network list on its way to flatMapIterable: it hands the same list on.
     */
    static List<Session> handOnSpeakerSessions(List<Session> sessions) {
        return sessions;
    }
}
