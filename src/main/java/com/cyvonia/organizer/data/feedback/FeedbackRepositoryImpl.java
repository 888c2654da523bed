package com.cyvonia.organizer.data.feedback;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import e.a.d.f_2;
import e.a.d.g_2;
import e.a.l_2;
import e.a.o;

import java.util.List;
import java.util.concurrent.Callable;

import k.d.a.e_2;

public class FeedbackRepositoryImpl implements FeedbackRepository {

    private final FeedbackApi feedbackApi;
    private final Repository repository;
    /**
     * One limiter is shared by every call. The key at withRateLimiterConfig is the constant
     * "Feedbacks", which does not include eventId.
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(e_2.a(10L));

    public FeedbackRepositoryImpl(FeedbackApi feedbackApi, Repository repository) {
        this.feedbackApi = feedbackApi;
        this.repository = repository;
    }

    @Override
    public l_2<Feedback> getFeedbacks(long eventId, boolean reload) {
        // The disk source reads only rows whose event_id column equals eventId.
        l_2<Feedback> diskObservable = l_2
                .a((Callable<o<Feedback>>) () -> repository
                        .getItems(Feedback.class, Feedback_Table.event_id.a(eventId)));

        // The fetched list goes to syncSave, matched on Feedback id, before it is returned as an
        // Iterable.
        l_2<Feedback> networkObservable = l_2
                .a((Callable<o<Feedback>>) () -> feedbackApi.getFeedbacks(eventId)
                        .b((f_2<List<Feedback>>) feedbackList -> repository
                                .syncSave(Feedback.class, feedbackList, Feedback::getId, Feedback_Table.id)
                                .b())
                        .d((g_2<List<Feedback>, Iterable<Feedback>>) feedbackList -> feedbackList));

        // The repository's builder combines the reload flag, the rate limit and both sources.
        return repository.observableOf(Feedback.class)
                .reload(reload)
                .withRateLimiterConfig("Feedbacks", rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }
}
