/*
 * Builds AuthServiceImpl instances for Dagger from three providers, one for each constructor
 * argument. On every call, get() resolves the providers in the order holder, repository, API. It
 * hands the results to the static newAuthServiceImpl, which runs the constructor, so each get()
 * returns a new instance.
 */
package com.cyvonia.organizer.data.auth;

import com.cyvonia.organizer.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthServiceImpl_Factory implements Factory<AuthServiceImpl> {
    private final Provider<AuthHolder> authHolderProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<AuthApi> authApiProvider;

    public AuthServiceImpl_Factory(Provider<AuthHolder> authHolderProvider,
                                   Provider<Repository> repositoryProvider,
                                   Provider<AuthApi> authApiProvider) {
        this.authHolderProvider = authHolderProvider;
        this.repositoryProvider = repositoryProvider;
        this.authApiProvider = authApiProvider;
    }

    @Override
    public AuthServiceImpl get() {
        // The providers are queried here rather than when the factory is built, so the
        // dependencies are fetched each time an instance is requested.
        return newAuthServiceImpl(authHolderProvider.get(), repositoryProvider.get(), authApiProvider.get());
    }

    public static AuthServiceImpl_Factory create(Provider<AuthHolder> authHolderProvider,
                                                 Provider<Repository> repositoryProvider,
                                                 Provider<AuthApi> authApiProvider) {
        return new AuthServiceImpl_Factory(authHolderProvider, repositoryProvider, authApiProvider);
    }

    /**
     * The parameters follow the constructor's order, so a caller that already has all three
     * dependencies can skip the providers.
     */
    public static AuthServiceImpl newAuthServiceImpl(AuthHolder authHolder, Repository repository, AuthApi authApi) {
        return new AuthServiceImpl(authHolder, repository, authApi);
    }
}
