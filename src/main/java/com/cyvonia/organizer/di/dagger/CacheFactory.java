package com.cyvonia.organizer.di.dagger;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public CacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return proxyProvideCache(module);
  }

  public static CacheFactory create(NetworkModule module) {
    return new CacheFactory(module);
  }

  /**
   * The module's cache is returned as is, with the shared null message attached.
   */
  public static Interceptor proxyProvideCache(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
