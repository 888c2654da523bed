package com.cyvonia.organizer.data.ticket;

import com.cyvonia.organizer.data.Repository;

import d.b.c_2;
import f.a.a_2;

public final class TicketRepositoryImpl_Factory implements c_2<TicketRepositoryImpl> {
  private final a_2<TicketApi> ticketApiProvider;

  private final a_2<Repository> repositoryProvider;

  public TicketRepositoryImpl_Factory(a_2<TicketApi> ticketApiProvider, a_2<Repository> repositoryProvider) {
    this.ticketApiProvider = ticketApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketRepositoryImpl get() {
    // Each call reads both providers again and builds a new instance; nothing is cached here, so
    // any sharing comes from the providers.
    return newTicketRepositoryImpl(ticketApiProvider.get(), repositoryProvider.get());
  }

  public static TicketRepositoryImpl_Factory create(a_2<TicketApi> ticketApiProvider,
      a_2<Repository> repositoryProvider) {
    return new TicketRepositoryImpl_Factory(ticketApiProvider, repositoryProvider);
  }

  /**
   * Builds directly from ready dependencies, without a factory instance.
   */
  public static TicketRepositoryImpl newTicketRepositoryImpl(TicketApi ticketApi,
      Repository repository) {
    return new TicketRepositoryImpl(ticketApi, repository);
  }
}
