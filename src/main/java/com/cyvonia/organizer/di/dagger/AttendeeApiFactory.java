package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.attendee.AttendeeApi;

import f.a.a_2;

/**
 * Retrofit is fetched from its provider on every get(), then provideAttendeeApi runs again. No
 * result is kept here.
 */
public final class AttendeeApiFactory implements d.b.c_2<AttendeeApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public AttendeeApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendeeApi get() {
    return proxyProvideAttendeeApi(module, retrofitProvider.get());
  }

  public static AttendeeApiFactory create(ApiModule module,
      a_2<l.x> retrofitProvider) {
    return new AttendeeApiFactory(module, retrofitProvider);
  }

  public static AttendeeApi proxyProvideAttendeeApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideAttendeeApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
