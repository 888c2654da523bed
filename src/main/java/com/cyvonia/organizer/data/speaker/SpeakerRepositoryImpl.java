/*
 * Serves speakers as Observables that pair a local database query with a network fetch, both
 * passed to the shared Repository's observable builder along with the caller's reload flag. Each
 * network path saves what it fetched and waits for that save to finish before emitting. Only the
 * per-event list request goes through a ten-minute rate limiter, which this instance keeps for its
 * whole life.
 */
package com.cyvonia.organizer.data.speaker;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

import org.threeten.bp.Duration;

public class SpeakerRepositoryImpl implements SpeakerRepository {

    private final SpeakerApi speakerApi;
    private final Repository repository;

    /**
     * One limiter per repository instance, so its time windows carry across calls; getSpeakers
     * keys it per event.
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10L));

    public SpeakerRepositoryImpl(SpeakerApi speakerApi, Repository repository) {
        this.speakerApi = speakerApi;
        this.repository = repository;
    }

    @Override
    public Observable<Speaker> getSpeaker(final long speakerId, boolean reload) {
        Observable<Speaker> diskObservable = Observable.defer(() ->
                repository.getItems(Speaker.class, Speaker_Table.id.eq(speakerId)).take(1L));
        Observable<Speaker> networkObservable = Observable.defer(() -> speakerApi.getSpeaker(speakerId)
                .doOnNext(speaker -> repository.save(Speaker.class, speaker).blockingAwait()));

        return repository.observableOf(Speaker.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Speaker> getSpeakers(final long eventId, boolean reload) {
        Observable<Speaker> diskObservable = Observable.defer(() ->
                repository.getItems(Speaker.class, Speaker_Table.event_id.eq(eventId)));
        // The saved list is flattened into single speakers
        Observable<Speaker> networkObservable = Observable.defer(() -> speakerApi.getSpeakers(eventId)
                .doOnNext(speakers -> repository.syncSave(Speaker.class, speakers, Speaker::getId, Speaker_Table.id).blockingAwait())
                .flatMapIterable(speakers -> speakers));

        // The limiter key is "Speakers" followed by eventId, so each event is fetched on its own.
        return repository.observableOf(Speaker.class)
                .reload(reload)
                .withRateLimiterConfig("Speakers" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }
}
