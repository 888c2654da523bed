package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.auth.AuthApi;

import f.a.a_2;

/**
 * Each get() asks the retrofit provider anew and calls provideAuthApi. This factory holds no built
 * instance.
 */
public final class AuthApiFactory implements d.b.c_2<AuthApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public AuthApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return proxyProvideAuthApi(module, retrofitProvider.get());
  }

  public static AuthApiFactory create(ApiModule module, a_2<l.x> retrofitProvider) {
    return new AuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi proxyProvideAuthApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideAuthApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
