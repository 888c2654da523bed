package com.cyvonia.organizer.di.dagger;

import dagger.internal.Factory;
import retrofit2.CallAdapter;
import dagger.internal.Preconditions;

/**
 * No instance is kept here. Each get() calls provideCredentials on the module again and hands back
 * whatever it returns.
 */
public final class CredentialsFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public CredentialsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return proxyProvideCredentials(module);
  }

  public static CredentialsFactory create(NetworkModule module) {
    return new CredentialsFactory(module);
  }

  public static CallAdapter.Factory proxyProvideCredentials(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideCredentials(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
