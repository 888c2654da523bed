/*
 * Produces a TrackApi from ApiModule.provideTrackApi, feeding it a Retrofit taken from the stored
 * provider and refusing a null result.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.tracks.TrackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TrackApiFactory implements Factory<TrackApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofit;

  public TrackApiFactory(ApiModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(module, retrofit.get());
  }

  /**
   * This method only wraps the arguments, and neither the module nor the provider is called until
   * get().
   */
  public static TrackApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
    return new TrackApiFactory(module, retrofit);
  }

  public static TrackApi provideTrackApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTrackApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
