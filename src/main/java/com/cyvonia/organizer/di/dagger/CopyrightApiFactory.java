package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.copyright.CopyrightApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class CopyrightApiFactory implements Factory<CopyrightApi> {
  private final ApiModule module;

  /**
   * Resolved per get() call, never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CopyrightApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CopyrightApi get() {
    return proxyProvideCopyrightApi(module, retrofitProvider.get());
  }

  public static CopyrightApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CopyrightApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry that runs the module method directly; a null return raises NullPointerException
   * with the message given.
   */
  public static CopyrightApi proxyProvideCopyrightApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCopyrightApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
