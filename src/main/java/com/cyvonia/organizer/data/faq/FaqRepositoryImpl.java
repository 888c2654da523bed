/*
 * Serves an event's FAQs from the cache or the network through Repository's observable builder.
 * Each network list is saved in one blocking syncSave before flatMapIterable emits the FAQs one at
 * a time. Creating a FAQ caches the server's returned copy. Deleting removes the cached row only
 * after the API call completes, because doOnComplete never runs when the call fails.
 */
package com.cyvonia.organizer.data.faq;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Duration;

public class FaqRepositoryImpl implements FaqRepository {

    private final FaqApi faqApi;
    private final Repository repository;

    /**
     * One limiter for all events, but getFaqs appends the event id to its key, so event 42 uses
     * "Faqs42" and each event has its own key.
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public FaqRepositoryImpl(FaqApi faqApi, Repository repository) {
        this.faqApi = faqApi;
        this.repository = repository;
    }

    @Override
    public Observable<Faq> getFaqs(long eventId, boolean reload) {
        Observable<Faq> diskObservable = Observable.defer(() ->
                repository.getItems(Faq.class, Faq_Table.event_id.eq(eventId)));

        Observable<Faq> networkObservable = Observable.defer(() ->
                faqApi.getFaqs(eventId)
                        .doOnNext(faqs -> repository
                                .syncSave(Faq.class, faqs, Faq::getId, Faq_Table.id)
                                .blockingAwait())
                        .flatMapIterable(FaqListAsIterable.INSTANCE));

        return repository.observableOf(Faq.class)
                .reload(reload)
                .withRateLimiterConfig("Faqs" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Faq> createFaq(Faq faq) {
        return faqApi.postFaq(faq)
                .doOnNext(created -> repository.save(Faq.class, created).blockingAwait());
    }

    @Override
    public Completable deleteFaq(long id) {
        return faqApi.deleteFaq(id)
                .doOnComplete(() -> repository.delete(Faq.class, Faq_Table.id.eq(id)).blockingAwait());
    }

    /**
     * One step of the network list on its way to flatMapIterable: it hands the same list on.
     */
    static List<Faq> handOnFaqs(List<Faq> faqs) {
        return faqs;
    }
}
