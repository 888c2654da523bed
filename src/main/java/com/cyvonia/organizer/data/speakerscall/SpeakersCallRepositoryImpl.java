/*
 * Reads an event's speakers call from disk or from the server through the Repository builder.
 * Every server response is saved locally, including the results of create and update.
 */
package com.cyvonia.organizer.data.speakerscall;

import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

public class SpeakersCallRepositoryImpl implements SpeakersCallRepository {

    private final SpeakersCallApi speakersCallApi;
    private final Repository repository;

    public SpeakersCallRepositoryImpl(SpeakersCallApi speakersCallApi, Repository repository) {
        this.speakersCallApi = speakersCallApi;
        this.repository = repository;
    }

    @Override
    public Observable<SpeakersCall> getSpeakersCall(long eventId, boolean reload) {
        // take(1) keeps only the first stored call for the event, which matches the single object
        // the server returns.
        Observable<SpeakersCall> diskObservable = Observable.defer(() ->
                repository.getItems(SpeakersCall.class, SpeakersCall_Table.event_id.eq(eventId)).take(1));

        Observable<SpeakersCall> networkObservable = Observable.defer(() ->
                speakersCallApi.getSpeakersCall(eventId)
                        .doOnNext(speakersCall -> repository.save(SpeakersCall.class, speakersCall).blockingAwait()));

        // No rate limiter key is passed, unlike the session and sponsor list reads.
        return repository.observableOf(SpeakersCall.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<SpeakersCall> createSpeakersCall(SpeakersCall speakersCall) {
        return speakersCallApi.postSpeakersCall(speakersCall)
                .doOnNext(created -> repository.save(SpeakersCall.class, created).blockingAwait());
    }

    @Override
    public Observable<SpeakersCall> updateSpeakersCall(SpeakersCall speakersCall) {
        // getId is unboxed to long here, so a call without an id throws NullPointerException
        // before any request is made.
        return speakersCallApi.updateSpeakersCall(speakersCall.getId(), speakersCall)
                .doOnNext(updated -> repository.save(SpeakersCall.class, updated).blockingAwait());
    }
}
