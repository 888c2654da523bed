package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.faq.FaqApi;

import f.a.a_2;

/**
 * Retrofit is requested on every get(), then provideFaqApi runs again. The factory keeps no result
 * between calls.
 */
public final class FaqApiFactory implements d.b.c_2<FaqApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public FaqApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqApi get() {
    return proxyProvideFaqApi(module, retrofitProvider.get());
  }

  public static FaqApiFactory create(ApiModule module, a_2<l.x> retrofitProvider) {
    return new FaqApiFactory(module, retrofitProvider);
  }

  public static FaqApi proxyProvideFaqApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideFaqApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
