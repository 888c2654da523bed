/*
 * Provides ImageUploadApi clients: each get() takes a Retrofit from retrofitProvider, hands it to
 * ApiModule.provideImageUploadApi and returns the client once it is confirmed non-null.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.image.ImageUploadApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ImageUploadApiFactory implements Factory<ImageUploadApi> {
  private final ApiModule module;

  /**
   * Only a provider is held, so constructing this factory does not request a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ImageUploadApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageUploadApi get() {
    return proxyProvideImageUploadApi(module, retrofitProvider.get());
  }

  public static ImageUploadApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ImageUploadApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without an instance when a Retrofit is already at hand; null still fails with
   * NullPointerException.
   */
  public static ImageUploadApi proxyProvideImageUploadApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideImageUploadApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
