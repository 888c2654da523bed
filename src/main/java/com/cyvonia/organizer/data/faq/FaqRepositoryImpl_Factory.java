package com.cyvonia.organizer.data.faq;

import com.cyvonia.organizer.data.Repository;

import d.b.c_2;

import f.a.a_2;

/**
 * create only stores the providers and resolves nothing. Each get call reads both providers again
 * and builds a new FaqRepositoryImpl.
 */
public final class FaqRepositoryImpl_Factory implements c_2<FaqRepositoryImpl> {
    private final a_2<FaqApi> faqApiProvider;

    private final a_2<Repository> repositoryProvider;

    public FaqRepositoryImpl_Factory(a_2<FaqApi> faqApiProvider,
                                     a_2<Repository> repositoryProvider) {
        this.faqApiProvider = faqApiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FaqRepositoryImpl get() {
        return newFaqRepositoryImpl(faqApiProvider.get(), repositoryProvider.get());
    }

    public static FaqRepositoryImpl_Factory create(a_2<FaqApi> faqApiProvider,
                                                   a_2<Repository> repositoryProvider) {
        return new FaqRepositoryImpl_Factory(faqApiProvider, repositoryProvider);
    }

    public static FaqRepositoryImpl newFaqRepositoryImpl(FaqApi faqApi,
                                                         Repository repository) {
        return new FaqRepositoryImpl(faqApi, repository);
    }
}
