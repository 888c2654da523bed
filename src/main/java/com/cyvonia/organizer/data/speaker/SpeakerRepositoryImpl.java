package com.cyvonia.organizer.data.speaker;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import e.a.l_2;

import k.d.a.e_2;

public class SpeakerRepositoryImpl implements SpeakerRepository {

    private final SpeakerApi speakerApi;
    private final Repository repository;

    /**
     * Instance field, so each repository object keeps its own limiter. Only getSpeakers consults
     * it; getSpeaker is never rate limited.
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(e_2.a(10L));

    public SpeakerRepositoryImpl(SpeakerApi speakerApi, Repository repository) {
        this.speakerApi = speakerApi;
        this.repository = repository;
    }

    @Override
    public l_2<Speaker> getSpeaker(final long speakerId, boolean reload) {
        // Disk lookup filters on the primary key, so it can match at most one cached row.
        l_2<Speaker> diskObservable = l_2.a(() ->
                repository.getItems(Speaker.class, Speaker_Table.id.a(speakerId)).a(1L));
        // Each speaker fetched for this id is passed to repository.save, so the disk copy is
        // refreshed by a network load.
        l_2<Speaker> networkObservable = l_2.a(() -> speakerApi.getSpeaker(speakerId)
                .b(speaker -> repository.save(Speaker.class, speaker).b()));

        return repository.observableOf(Speaker.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public l_2<Speaker> getSpeakers(final long eventId, boolean reload) {
        l_2<Speaker> diskObservable = l_2.a(() ->
                repository.getItems(Speaker.class, Speaker_Table.event_id.a(eventId)));
        // The saved list is flattened into single speakers
        l_2<Speaker> networkObservable = l_2.a(() -> speakerApi.getSpeakers(eventId)
                .b(speakers -> repository.syncSave(Speaker.class, speakers, Speaker::getId, Speaker_Table.id).b())
                .d(speakers -> speakers));

        // The limiter key is the constant "Speakers", not derived from eventId.
        return repository.observableOf(Speaker.class)
                .reload(reload)
                .withRateLimiterConfig("Speakers", rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }
}
