/*
 * Supplies a SpeakersCallApi by passing a Retrofit instance to ApiModule.provideSpeakersCallApi
 * and rejecting a null result. The Retrofit provider is stored unresolved and is queried only
 * inside get(), once per call.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.speakerscall.SpeakersCallApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SpeakersCallApiFactory implements Factory<SpeakersCallApi> {
  private final ApiModule module;

  /**
   * This provider is resolved on each get() rather than at construction, so building the factory
   * does not need a Retrofit yet.
   */
  private final Provider<Retrofit> retrofit;

  public SpeakersCallApiFactory(ApiModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public SpeakersCallApi get() {
    return provideSpeakersCallApi(module, retrofit.get());
  }

  public static SpeakersCallApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
    return new SpeakersCallApiFactory(module, retrofit);
  }

  public static SpeakersCallApi provideSpeakersCallApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSpeakersCallApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
