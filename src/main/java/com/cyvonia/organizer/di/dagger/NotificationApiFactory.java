package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.notification.NotificationApi;

import f.a.a_2;

/**
 * Each get() requests retrofit from its provider and calls provideNotificationApi again. This
 * factory stores no result.
 */
public final class NotificationApiFactory implements d.b.c_2<NotificationApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public NotificationApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return proxyProvideNotificationApi(module, retrofitProvider.get());
  }

  public static NotificationApiFactory create(ApiModule module,
      a_2<l.x> retrofitProvider) {
    return new NotificationApiFactory(module, retrofitProvider);
  }

  public static NotificationApi proxyProvideNotificationApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideNotificationApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
