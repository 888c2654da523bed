/*
 * Serves sponsors by event or by id from disk and from the server through the Repository builder.
 * Each create, update and delete is mirrored into the local store once the server has answered.
 * The list read is rate-limited per event over ten minutes; the single read is not.
 */
package com.cyvonia.organizer.data.sponsor;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.threeten.bp.Duration;

public class SponsorRepositoryImpl implements SponsorRepository {

    private final SponsorApi sponsorApi;
    private final Repository repository;

    /**
     * Keyed per event as "Sponsors" plus the id, for example "Sponsors3".
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public SponsorRepositoryImpl(SponsorApi sponsorApi, Repository repository) {
        this.sponsorApi = sponsorApi;
        this.repository = repository;
    }

    @Override
    public Observable<Sponsor> getSponsors(long eventId, boolean reload) {
        Observable<Sponsor> diskObservable = Observable.defer(() ->
                repository.getItems(Sponsor.class, Sponsor_Table.event_id.eq(eventId)));

        Observable<Sponsor> networkObservable = Observable.defer(() ->
                sponsorApi.getSponsors(eventId)
                        .doOnNext(sponsors -> repository
                                .syncSave(Sponsor.class, sponsors, Sponsor::getId, Sponsor_Table.id)
                                .blockingAwait())
                        .flatMapIterable(sponsors -> sponsors));

        return repository.observableOf(Sponsor.class)
                .reload(reload)
                .withRateLimiterConfig("Sponsors" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Sponsor> getSponsor(long id, boolean reload) {
        // take(1) stops the disk stream after the first stored match.
        Observable<Sponsor> diskObservable = Observable.defer(() ->
                repository.getItems(Sponsor.class, Sponsor_Table.id.eq(id)).take(1));

        Observable<Sponsor> networkObservable = Observable.defer(() ->
                sponsorApi.getSponsor(id)
                        .doOnNext(sponsor -> repository.save(Sponsor.class, sponsor).blockingAwait()));

        return repository.observableOf(Sponsor.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Sponsor> createSponsor(Sponsor sponsor) {
        return sponsorApi.postSponsor(sponsor)
                .doOnNext(created -> repository.save(Sponsor.class, created).blockingAwait());
    }

    @Override
    public Observable<Sponsor> updateSponsor(Sponsor sponsor) {
        // A sponsor with a null id throws NullPointerException when the id is unboxed, before any
        // request is made.
        return sponsorApi.updateSponsor(sponsor.getId(), sponsor)
                .doOnNext(updated -> repository.save(Sponsor.class, updated).blockingAwait());
    }

    @Override
    public Completable deleteSponsor(long id) {
        return sponsorApi.deleteSponsor(id)
                .doOnComplete(() -> repository.delete(Sponsor.class, Sponsor_Table.id.eq(id)).blockingAwait());
    }
}
