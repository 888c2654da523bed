/*
 * Supplies RoleApi clients to Dagger: get() pulls a Retrofit from its provider, calls
 * ApiModule.provideRoleApi and null-checks the result.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.role.RoleApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class RoleApiFactory implements Factory<RoleApi> {
  private final ApiModule module;

  /**
   * Consulted on every get(), so the Retrofit is never captured at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RoleApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoleApi get() {
    return proxyProvideRoleApi(module, retrofitProvider.get());
  }

  public static RoleApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RoleApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the message below when provideRoleApi returns null.
   */
  public static RoleApi proxyProvideRoleApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRoleApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
