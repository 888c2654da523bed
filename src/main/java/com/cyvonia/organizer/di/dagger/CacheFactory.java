package com.cyvonia.organizer.di.dagger;

import c.b.a.a.a_2;

public final class CacheFactory implements d.b.c_2<a_2> {
  private final NetworkModule module;

  public CacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return proxyProvideCache(module);
  }

  public static CacheFactory create(NetworkModule module) {
    return new CacheFactory(module);
  }

  /**
   * The module's cache is returned as is, with the shared null message attached.
   */
  public static a_2 proxyProvideCache(NetworkModule instance) {
    return d.b.g_2.a(instance.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
