/*
 * Builds SessionRepositoryImpl instances for dependency injection from two providers, one for the
 * SessionApi and one for the Repository. The static create method wraps the providers, get
 * constructs a repository on demand, and newSessionRepositoryImpl builds one directly from values
 * the caller already holds.
 */
package com.cyvonia.organizer.data.session;

import com.cyvonia.organizer.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<Repository> repositoryProvider;

  public SessionRepositoryImpl_Factory(Provider<SessionApi> sessionApiProvider,
      Provider<Repository> repositoryProvider) {
    this.sessionApiProvider = sessionApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // Each call asks both providers for their current values and constructs a fresh repository, so
    // nothing is cached here.
    return new SessionRepositoryImpl(sessionApiProvider.get(), repositoryProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(Provider<SessionApi> sessionApiProvider,
      Provider<Repository> repositoryProvider) {
    return new SessionRepositoryImpl_Factory(sessionApiProvider, repositoryProvider);
  }

  /** Proxies {@link SessionRepositoryImpl#SessionRepositoryImpl(SessionApi, Repository)}. */
  public static SessionRepositoryImpl newSessionRepositoryImpl(
      SessionApi sessionApi, Repository repository) {
    return new SessionRepositoryImpl(sessionApi, repository);
  }
}
