/*
 * Dagger factory that builds FeedbackRepositoryImpl from providers of its two dependencies. get()
 * pulls both values from the providers and constructs a new instance on every call, while the
 * static methods either create the factory or build an instance directly from given objects.
 */
package com.cyvonia.organizer.data.feedback;

import com.cyvonia.organizer.data.Repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
    private final Provider<FeedbackApi> feedbackApiProvider;

    private final Provider<Repository> repositoryProvider;

    public FeedbackRepositoryImpl_Factory(
            Provider<FeedbackApi> feedbackApiProvider, Provider<Repository> repositoryProvider) {
        this.feedbackApiProvider = feedbackApiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FeedbackRepositoryImpl get() {
        // Nothing is cached here, so two calls return two separate repositories.
        return newFeedbackRepositoryImpl(feedbackApiProvider.get(), repositoryProvider.get());
    }

    public static FeedbackRepositoryImpl_Factory create(
            Provider<FeedbackApi> feedbackApiProvider, Provider<Repository> repositoryProvider) {
        return new FeedbackRepositoryImpl_Factory(feedbackApiProvider, repositoryProvider);
    }

    public static FeedbackRepositoryImpl newFeedbackRepositoryImpl(
            FeedbackApi feedbackApi, Repository repository) {
        return new FeedbackRepositoryImpl(feedbackApi, repository);
    }
}
