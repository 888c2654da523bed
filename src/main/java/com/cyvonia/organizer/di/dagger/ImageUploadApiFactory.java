package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.image.ImageUploadApi;

import f.a.a_2;

/**
 * Retrofit is pulled from its provider on every get(), then provideImageUploadApi runs anew.
 * Nothing built is kept here.
 */
public final class ImageUploadApiFactory implements d.b.c_2<ImageUploadApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public ImageUploadApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageUploadApi get() {
    return proxyProvideImageUploadApi(module, retrofitProvider.get());
  }

  public static ImageUploadApiFactory create(ApiModule module,
      a_2<l.x> retrofitProvider) {
    return new ImageUploadApiFactory(module, retrofitProvider);
  }

  public static ImageUploadApi proxyProvideImageUploadApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideImageUploadApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
