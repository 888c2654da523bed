/*
 * Factory<SessionApi> that turns a Retrofit from retrofitProvider into a client through
 * ApiModule.provideSessionApi, refusing a null client on each get().
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.session.SessionApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class SessionApiFactory implements Factory<SessionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SessionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionApi get() {
    // The Retrofit is fetched here, per call, and nothing is stored afterwards.
    return proxyProvideSessionApi(module, retrofitProvider.get());
  }

  public static SessionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SessionApiFactory(module, retrofitProvider);
  }

  /**
   * Callable without an instance when a Retrofit is in hand; null still throws
   * NullPointerException.
   */
  public static SessionApi proxyProvideSessionApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSessionApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
