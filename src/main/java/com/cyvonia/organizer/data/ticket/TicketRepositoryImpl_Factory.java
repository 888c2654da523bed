/*
 * Supplies TicketRepositoryImpl objects to Dagger: get() asks both providers for a TicketApi and a
 * Repository and hands them to the constructor, so each call builds a new repository. The static
 * create and newTicketRepositoryImpl let callers build the factory, or an instance, directly.
 */
package com.cyvonia.organizer.data.ticket;

import com.cyvonia.organizer.data.Repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketRepositoryImpl_Factory implements Factory<TicketRepositoryImpl> {
  private final Provider<TicketApi> ticketApiProvider;

  private final Provider<Repository> repositoryProvider;

  public TicketRepositoryImpl_Factory(Provider<TicketApi> ticketApiProvider, Provider<Repository> repositoryProvider) {
    this.ticketApiProvider = ticketApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketRepositoryImpl get() {
    // Providers are queried here rather than in the constructor, so lookups wait until an instance
    // is requested.
    return newTicketRepositoryImpl(ticketApiProvider.get(), repositoryProvider.get());
  }

  public static TicketRepositoryImpl_Factory create(Provider<TicketApi> ticketApiProvider,
      Provider<Repository> repositoryProvider) {
    return new TicketRepositoryImpl_Factory(ticketApiProvider, repositoryProvider);
  }

  public static TicketRepositoryImpl newTicketRepositoryImpl(TicketApi ticketApi,
      Repository repository) {
    return new TicketRepositoryImpl(ticketApi, repository);
  }
}
