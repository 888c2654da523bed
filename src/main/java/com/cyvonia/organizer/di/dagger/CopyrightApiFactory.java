package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.copyright.CopyrightApi;

import f.a.a_2;

/**
 * Retrofit comes from its provider on every get(), and provideCopyrightApi is called again each
 * time. Nothing is cached here.
 */
public final class CopyrightApiFactory implements d.b.c_2<CopyrightApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public CopyrightApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CopyrightApi get() {
    return proxyProvideCopyrightApi(module, retrofitProvider.get());
  }

  public static CopyrightApiFactory create(ApiModule module,
      a_2<l.x> retrofitProvider) {
    return new CopyrightApiFactory(module, retrofitProvider);
  }

  public static CopyrightApi proxyProvideCopyrightApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideCopyrightApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
