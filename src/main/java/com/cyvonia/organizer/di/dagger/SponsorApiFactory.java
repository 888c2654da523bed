/*
 * Produces a SponsorApi on each get() by pulling a Retrofit from its provider and handing it to
 * ApiModule.provideSponsorApi. The constructor and create only keep both references.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.sponsor.SponsorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SponsorApiFactory implements Factory<SponsorApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofit;

  public SponsorApiFactory(ApiModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public SponsorApi get() {
    return provideSponsorApi(module, retrofit.get());
  }

  public static SponsorApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
    return new SponsorApiFactory(module, retrofit);
  }

  public static SponsorApi provideSponsorApi(ApiModule instance, Retrofit retrofit) {
    // A null from ApiModule becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideSponsorApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
