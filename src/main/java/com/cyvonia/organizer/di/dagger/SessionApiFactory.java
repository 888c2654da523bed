package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.session.SessionApi;

import f.a.a_2;

/**
 * Retrofit is fetched from its provider on every get(), then provideSessionApi runs again. Nothing
 * is cached in this factory.
 */
public final class SessionApiFactory implements d.b.c_2<SessionApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public SessionApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionApi get() {
    return proxyProvideSessionApi(module, retrofitProvider.get());
  }

  public static SessionApiFactory create(ApiModule module,
      a_2<l.x> retrofitProvider) {
    return new SessionApiFactory(module, retrofitProvider);
  }

  public static SessionApi proxyProvideSessionApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideSessionApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
