/*
 * Dagger Factory yielding NotificationApi: get() resolves a Retrofit, calls
 * ApiModule.provideNotificationApi with it, and null-checks the client before returning it.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.notification.NotificationApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class NotificationApiFactory implements Factory<NotificationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // Provider and module are both invoked afresh on every call; this class keeps no result
    // between calls.
    return proxyProvideNotificationApi(module, retrofitProvider.get());
  }

  public static NotificationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationApiFactory(module, retrofitProvider);
  }

  /**
   * Static so it can run without a factory instance; a null return throws NullPointerException.
   */
  public static NotificationApi proxyProvideNotificationApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideNotificationApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
