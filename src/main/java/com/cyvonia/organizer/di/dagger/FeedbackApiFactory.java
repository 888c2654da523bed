package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.feedback.FeedbackApi;

import f.a.a_2;

/**
 * Each get() fetches retrofit from its provider and calls provideFeedbackApi again. No result is
 * held by this factory.
 */
public final class FeedbackApiFactory implements d.b.c_2<FeedbackApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public FeedbackApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    return proxyProvideFeedbackApi(module, retrofitProvider.get());
  }

  public static FeedbackApiFactory create(ApiModule module,
      a_2<l.x> retrofitProvider) {
    return new FeedbackApiFactory(module, retrofitProvider);
  }

  public static FeedbackApi proxyProvideFeedbackApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideFeedbackApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
