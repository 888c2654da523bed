package com.cyvonia.organizer.data.copyright;

import com.cyvonia.organizer.data.Repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class CopyrightRepositoryImpl implements CopyrightRepository {

    private final CopyrightApi copyrightApi;
    private final Repository repository;

    public CopyrightRepositoryImpl(CopyrightApi copyrightApi, Repository repository) {
        this.copyrightApi = copyrightApi;
        this.repository = repository;
    }

    @Override
    public Observable<Copyright> getCopyright(long eventId, boolean reload) {
        // defer builds the query only when subscribed; take(1) keeps at most the first row stored
        // for the event.
        Observable<Copyright> diskObservable = Observable.defer(() ->
                repository.getItems(Copyright.class, Copyright_Table.event_id.eq(eventId)).take(1));

        Observable<Copyright> networkObservable = Observable.defer(() ->
                copyrightApi.getCopyright(eventId)
                        .doOnNext(copyright -> repository.save(Copyright.class, copyright).blockingAwait()));

        // The builder, not this method, decides which source is used for a given reload value.
        return repository.observableOf(Copyright.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Copyright> createCopyright(Copyright copyright) {
        return copyrightApi.postCopyright(copyright)
                .doOnNext(created -> repository.save(Copyright.class, created).blockingAwait());
    }

    @Override
    public Observable<Copyright> updateCopyright(Copyright copyright) {
        return copyrightApi.updateCopyright(copyright.getId(), copyright)
                .doOnNext(updated -> repository.save(Copyright.class, updated).blockingAwait());
    }

    @Override
    public Completable deleteCopyright(long id) {
        // The local row is removed only after the server reports the delete as complete.
        return copyrightApi.deleteCopyright(id)
                .doOnComplete(() -> repository.delete(Copyright.class, Copyright_Table.id.eq(id)).blockingAwait());
    }
}
