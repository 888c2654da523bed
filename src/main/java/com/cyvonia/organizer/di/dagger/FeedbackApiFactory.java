/*
 * Dagger Factory for FeedbackApi: get() resolves a Retrofit, asks ApiModule.provideFeedbackApi for
 * a client, and null-checks it before returning.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.feedback.FeedbackApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class FeedbackApiFactory implements Factory<FeedbackApi> {
  private final ApiModule module;

  /**
   * Kept as a provider, not a Retrofit, so the Retrofit is obtained at each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public FeedbackApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    return proxyProvideFeedbackApi(module, retrofitProvider.get());
  }

  public static FeedbackApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module surfaces as NullPointerException with the message below.
   */
  public static FeedbackApi proxyProvideFeedbackApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
