/*
 * Supplies FaqRepositoryImpl instances to Dagger. Each get call pulls an FaqApi and a Repository
 * from their providers and constructs a new repository from them.
 */
package com.cyvonia.organizer.data.faq;

import com.cyvonia.organizer.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqRepositoryImpl_Factory implements Factory<FaqRepositoryImpl> {
    private final Provider<FaqApi> faqApiProvider;

    private final Provider<Repository> repositoryProvider;

    public FaqRepositoryImpl_Factory(Provider<FaqApi> faqApiProvider,
                                     Provider<Repository> repositoryProvider) {
        this.faqApiProvider = faqApiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FaqRepositoryImpl get() {
        // Providers are resolved here, at call time, rather than in the constructor, so
        // dependencies are obtained only when a repository is actually requested.
        return newFaqRepositoryImpl(faqApiProvider.get(), repositoryProvider.get());
    }

    public static FaqRepositoryImpl_Factory create(Provider<FaqApi> faqApiProvider,
                                                   Provider<Repository> repositoryProvider) {
        return new FaqRepositoryImpl_Factory(faqApiProvider, repositoryProvider);
    }

    /**
     * Static path for code that already holds both dependencies and needs to build the repository
     * without going through providers.
     */
    public static FaqRepositoryImpl newFaqRepositoryImpl(FaqApi faqApi,
                                                         Repository repository) {
        return new FaqRepositoryImpl(faqApi, repository);
    }
}
