package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.role.RoleApi;

import f.a.a_2;

/**
 * Each get() pulls retrofit from its provider and calls provideRoleApi afresh. The factory holds
 * nothing between calls.
 */
public final class RoleApiFactory implements d.b.c_2<RoleApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public RoleApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoleApi get() {
    return proxyProvideRoleApi(module, retrofitProvider.get());
  }

  public static RoleApiFactory create(ApiModule module, a_2<l.x> retrofitProvider) {
    return new RoleApiFactory(module, retrofitProvider);
  }

  public static RoleApi proxyProvideRoleApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideRoleApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
