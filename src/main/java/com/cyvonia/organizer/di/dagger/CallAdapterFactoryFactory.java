/*
 * Dagger factory that supplies Retrofit's call adapter factory from NetworkModule. Both get() and
 * the static proxy end in provideCallAdapterFactory, and a null result is turned into an
 * exception.
 */
package com.cyvonia.organizer.di.dagger;

import dagger.internal.Factory;
import retrofit2.CallAdapter;
import dagger.internal.Preconditions;

/**
 * No instance is kept here. Each get() calls provideCallAdapterFactory on the module again and hands back
 * whatever it returns.
 */
public final class CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return proxyProvideCallAdapterFactory(module);
  }

  public static CallAdapterFactoryFactory create(NetworkModule module) {
    return new CallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory proxyProvideCallAdapterFactory(NetworkModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a caller gets either a value or that exception.
    return Preconditions.checkNotNull(instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
