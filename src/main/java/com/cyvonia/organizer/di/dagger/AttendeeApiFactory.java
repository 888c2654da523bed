/*
 * Implements Dagger's Factory for AttendeeApi: get() pulls a Retrofit from its provider, hands it
 * to ApiModule.provideAttendeeApi and returns the client only if it is non-null.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.attendee.AttendeeApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class AttendeeApiFactory implements Factory<AttendeeApi> {
  private final ApiModule module;

  /**
   * Read on every get() rather than in the constructor, so building the factory does not request a
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AttendeeApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendeeApi get() {
    return proxyProvideAttendeeApi(module, retrofitProvider.get());
  }

  public static AttendeeApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AttendeeApiFactory(module, retrofitProvider);
  }

  public static AttendeeApi proxyProvideAttendeeApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAttendeeApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
