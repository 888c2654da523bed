/*
 * Produces a TicketApi by handing a Retrofit to ApiModule.provideTicketApi and refusing a null
 * result. Construction through create or the constructor only stores references.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.ticket.TicketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TicketApiFactory implements Factory<TicketApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofit;

  public TicketApiFactory(ApiModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public TicketApi get() {
    // Retrofit is fetched from its provider here, once per get() call, and passed straight to the
    // static method.
    return provideTicketApi(module, retrofit.get());
  }

  public static TicketApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
    return new TicketApiFactory(module, retrofit);
  }

  public static TicketApi provideTicketApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTicketApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
