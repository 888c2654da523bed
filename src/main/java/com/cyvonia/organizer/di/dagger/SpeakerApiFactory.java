/*
 * Builds SpeakerApi clients: get() resolves a Retrofit through retrofitProvider, hands it to
 * ApiModule.provideSpeakerApi, and null-checks the returned client.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.speaker.SpeakerApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class SpeakerApiFactory implements Factory<SpeakerApi> {
  private final ApiModule module;

  /**
   * Held as a provider so each get() obtains its Retrofit at call time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SpeakerApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpeakerApi get() {
    return proxyProvideSpeakerApi(module, retrofitProvider.get());
  }

  /**
   * Only wraps its arguments in a new factory; no dependency is touched yet.
   */
  public static SpeakerApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SpeakerApiFactory(module, retrofitProvider);
  }

  /**
   * A null result from provideSpeakerApi throws NullPointerException carrying the message below.
   */
  public static SpeakerApi proxyProvideSpeakerApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSpeakerApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
