package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.event.EventApi;

import f.a.a_2;

/**
 * Each get() pulls retrofit from its provider and calls provideEventApi afresh. No built instance
 * is stored.
 */
public final class EventApiFactory implements d.b.c_2<EventApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public EventApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    return proxyProvideEventApi(module, retrofitProvider.get());
  }

  public static EventApiFactory create(ApiModule module, a_2<l.x> retrofitProvider) {
    return new EventApiFactory(module, retrofitProvider);
  }

  public static EventApi proxyProvideEventApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideEventApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
