/*
 * Supplies AuthApi clients: each get() asks retrofitProvider for a Retrofit, calls
 * ApiModule.provideAuthApi with it, and null-checks what comes back.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.auth.AuthApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class AuthApiFactory implements Factory<AuthApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return proxyProvideAuthApi(module, retrofitProvider.get());
  }

  /**
   * Static creator that only stores the module and provider; nothing is resolved until get() runs.
   */
  public static AuthApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so code already holding a Retrofit can skip the provider and still get the null check.
   */
  public static AuthApi proxyProvideAuthApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAuthApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
