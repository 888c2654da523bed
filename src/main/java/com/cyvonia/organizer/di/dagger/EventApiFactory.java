/*
 * Creates EventApi clients for Dagger: each get() fetches a Retrofit, calls
 * ApiModule.provideEventApi on it, and passes the result through a null check.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.event.EventApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class EventApiFactory implements Factory<EventApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EventApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    return proxyProvideEventApi(module, retrofitProvider.get());
  }

  /**
   * Stores its arguments only; the Retrofit is not requested until get().
   */
  public static EventApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new EventApiFactory(module, retrofitProvider);
  }

  /**
   * A null from provideEventApi becomes a NullPointerException here instead of reaching the
   * caller.
   */
  public static EventApi proxyProvideEventApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideEventApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
