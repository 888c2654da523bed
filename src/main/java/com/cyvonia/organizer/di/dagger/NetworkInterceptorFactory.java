/*
 * Dagger factory for the network-level Interceptor. get() passes the stored NetworkModule to the
 * static proxy, which calls provideNetworkInterceptor and rejects a null result.
 */
package com.cyvonia.organizer.di.dagger;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return proxyProvideNetworkInterceptor(module);
  }

  /**
   * Same as calling the constructor. The factory keeps no other state, so each get() asks the
   * module again.
   */
  public static NetworkInterceptorFactory create(NetworkModule module) {
    return new NetworkInterceptorFactory(module);
  }

  /**
   * The module's network interceptor is returned as is, with the shared null message attached.
   */
  public static Interceptor proxyProvideNetworkInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
