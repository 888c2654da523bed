package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.speaker.SpeakerApi;

import f.a.a_2;

/**
 * Each get() asks the retrofit provider anew and calls provideSpeakerApi. This factory keeps no
 * result between calls.
 */
public final class SpeakerApiFactory implements d.b.c_2<SpeakerApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public SpeakerApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpeakerApi get() {
    return proxyProvideSpeakerApi(module, retrofitProvider.get());
  }

  public static SpeakerApiFactory create(ApiModule module,
      a_2<l.x> retrofitProvider) {
    return new SpeakerApiFactory(module, retrofitProvider);
  }

  public static SpeakerApi proxyProvideSpeakerApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideSpeakerApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
