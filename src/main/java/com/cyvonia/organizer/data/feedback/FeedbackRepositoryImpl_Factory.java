package com.cyvonia.organizer.data.feedback;

import com.cyvonia.organizer.data.Repository;

import d.b.c_2;
import f.a.a_2;

/**
 * Dependency-injection factory: each get() asks both providers again and builds a new
 * FeedbackRepositoryImpl.
 */
public final class FeedbackRepositoryImpl_Factory implements c_2<FeedbackRepositoryImpl> {
    private final a_2<FeedbackApi> feedbackApiProvider;

    private final a_2<Repository> repositoryProvider;

    public FeedbackRepositoryImpl_Factory(
            a_2<FeedbackApi> feedbackApiProvider, a_2<Repository> repositoryProvider) {
        this.feedbackApiProvider = feedbackApiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FeedbackRepositoryImpl get() {
        return newFeedbackRepositoryImpl(feedbackApiProvider.get(), repositoryProvider.get());
    }

    /**
     * This only wraps the providers; nothing is resolved until get().
     */
    public static FeedbackRepositoryImpl_Factory create(
            a_2<FeedbackApi> feedbackApiProvider, a_2<Repository> repositoryProvider) {
        return new FeedbackRepositoryImpl_Factory(feedbackApiProvider, repositoryProvider);
    }

    /**
     * Static path for building the repository from dependencies already in hand.
     */
    public static FeedbackRepositoryImpl newFeedbackRepositoryImpl(
            FeedbackApi feedbackApi, Repository repository) {
        return new FeedbackRepositoryImpl(feedbackApi, repository);
    }
}
