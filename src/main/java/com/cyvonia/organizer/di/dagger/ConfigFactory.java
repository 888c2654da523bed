package com.cyvonia.organizer.di.dagger;

import dagger.internal.Factory;
import okhttp3.ConnectionPool;
import dagger.internal.Preconditions;

/**
 * Nothing is cached in this factory. Each get() calls provideConfig on the module again and
 * returns that result.
 */
public final class ConfigFactory implements Factory<ConnectionPool> {
  private final NetworkModule module;

  public ConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConnectionPool get() {
    return proxyProvideConfig(module);
  }

  public static ConfigFactory create(NetworkModule module) {
    return new ConfigFactory(module);
  }

  /**
   * This can be called without a factory instance. get() routes through here, so both paths use
   * the same null message.
   */
  public static ConnectionPool proxyProvideConfig(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
