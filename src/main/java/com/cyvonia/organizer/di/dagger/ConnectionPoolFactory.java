/*
 * Dagger factory for OkHttp's ConnectionPool. Each instance, whether made with the constructor or
 * create(), holds one NetworkModule, and every get() goes through the static proxy to
 * provideConnectionPool, which in NetworkModule builds a new pool on each call.
 */
package com.cyvonia.organizer.di.dagger;

import dagger.internal.Factory;
import okhttp3.ConnectionPool;
import dagger.internal.Preconditions;

/**
 * Nothing is cached in this factory. Each get() calls provideConnectionPool on the module again and
 * returns that result.
 */
public final class ConnectionPoolFactory implements Factory<ConnectionPool> {
  /**
   * The module whose provideConnectionPool is called. It is not null-checked here, so a null
   * module fails only on the first get().
   */
  private final NetworkModule module;

  public ConnectionPoolFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConnectionPool get() {
    return proxyProvideConnectionPool(module);
  }

  public static ConnectionPoolFactory create(NetworkModule module) {
    return new ConnectionPoolFactory(module);
  }

  /**
   * This can be called without a factory instance. get() routes through here, so both paths use
   * the same null message.
   */
  public static ConnectionPool proxyProvideConnectionPool(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectionPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
