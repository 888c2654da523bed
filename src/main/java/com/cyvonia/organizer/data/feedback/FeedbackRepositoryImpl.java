/*
 * Serves an event's feedback from two deferred sources: a database query filtered on event_id, and
 * a network fetch that stores what it receives. Both sources go to the repository's observable
 * builder together with the reload flag and the rate limiter, and that builder chooses between
 * them.
 */
package com.cyvonia.organizer.data.feedback;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

import org.threeten.bp.Duration;

public class FeedbackRepositoryImpl implements FeedbackRepository {

    private final FeedbackApi feedbackApi;
    private final Repository repository;
    /**
     * One limiter is shared by every call. The key at withRateLimiterConfig is "Feedbacks" followed
     * by eventId, so each event is fetched on its own.
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10L));

    public FeedbackRepositoryImpl(FeedbackApi feedbackApi, Repository repository) {
        this.feedbackApi = feedbackApi;
        this.repository = repository;
    }

    @Override
    public Observable<Feedback> getFeedbacks(long eventId, boolean reload) {
        // Deferred so the query runs on each subscription, not when getFeedbacks is called.
        Observable<Feedback> diskObservable = Observable
                .defer(() -> repository
                        .getItems(Feedback.class, Feedback_Table.event_id.eq(eventId)));

        // The save blocks until it is done, so each fetched list is stored, keyed by id, before
        // its items are emitted one by one.
        Observable<Feedback> networkObservable = Observable
                .defer(() -> feedbackApi.getFeedbacks(eventId)
                        .doOnNext(feedbackList -> repository
                                .syncSave(Feedback.class, feedbackList, Feedback::getId, Feedback_Table.id)
                                .blockingAwait())
                        .flatMapIterable(feedbackList -> feedbackList));

        return repository.observableOf(Feedback.class)
                .reload(reload)
                .withRateLimiterConfig("Feedbacks" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }
}
