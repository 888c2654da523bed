/*
 * Serves tracks from the local database and the server through the shared Repository's builder.
 * List reads are rate-limited per event, while single-track reads are not. Downloaded data is
 * written locally with a blocking save before it is emitted. Creates and updates go to the server
 * first and store the server's reply.
 */
package com.cyvonia.organizer.data.tracks;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

import org.threeten.bp.Duration;

public class TrackRepositoryImpl implements TrackRepository {

    private final TrackApi trackApi;
    private final Repository repository;

    /**
     * Ten-minute window shared by all events, keyed per event; for example, event 7 uses
     * "Tracks7".
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public TrackRepositoryImpl(TrackApi trackApi, Repository repository) {
        this.trackApi = trackApi;
        this.repository = repository;
    }

    @Override
    public Observable<Track> getTracks(long eventId, boolean reload) {
        Observable<Track> diskObservable = Observable.defer(() ->
                repository.getItems(Track.class, Track_Table.event_id.eq(eventId)));

        Observable<Track> networkObservable = Observable.defer(() ->
                trackApi.getTracks(eventId)
                        .doOnNext(tracks -> repository
                                .syncSave(Track.class, tracks, Track::getId, Track_Table.id)
                                .blockingAwait())
                        .flatMapIterable(tracks -> tracks));

        return repository.observableOf(Track.class)
                .reload(reload)
                .withRateLimiterConfig("Tracks" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Track> getTrack(long id, boolean reload) {
        Observable<Track> diskObservable = Observable.defer(() ->
                repository.getItems(Track.class, Track_Table.id.eq(id)).take(1));

        Observable<Track> networkObservable = Observable.defer(() ->
                trackApi.getTrack(id)
                        .doOnNext(track -> repository.save(Track.class, track).blockingAwait()));

        // Unlike getTracks, no rate limiter key is given for a single track.
        return repository.observableOf(Track.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Track> createTrack(Track track) {
        return trackApi.postTrack(track)
                .doOnNext(created -> repository.save(Track.class, created).blockingAwait());
    }

    @Override
    public Observable<Track> updateTrack(Track track) {
        // getId's Long is unboxed into the path parameter, so the track must already have an id.
        return trackApi.updateTrack(track.getId(), track)
                .doOnNext(updated -> repository.save(Track.class, updated).blockingAwait());
    }
}
