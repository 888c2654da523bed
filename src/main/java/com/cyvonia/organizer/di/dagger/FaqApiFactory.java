/*
 * Wraps ApiModule.provideFaqApi as a Factory<FaqApi>, feeding it a Retrofit taken from
 * retrofitProvider on each get() and refusing a null result.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.faq.FaqApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class FaqApiFactory implements Factory<FaqApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FaqApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqApi get() {
    // The module method runs again on every call; no client is cached in this class.
    return proxyProvideFaqApi(module, retrofitProvider.get());
  }

  public static FaqApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new FaqApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when provideFaqApi returns null.
   */
  public static FaqApi proxyProvideFaqApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideFaqApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
