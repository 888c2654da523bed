package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.network.HostSelectionInterceptor;

import javax.inject.Provider;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.ConnectionPool;
import dagger.internal.Preconditions;

/**
 * Builds the HTTP client from five inputs. Every provider is queried on each get(), in argument
 * order, before the module is called.
 */
public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HostSelectionInterceptor> interceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> cacheProvider;

  private final Provider<Interceptor> converterProvider;

  private final Provider<ConnectionPool> configProvider;

  public HttpClientFactory(
      NetworkModule module,
      Provider<HostSelectionInterceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> cacheProvider,
      Provider<Interceptor> converterProvider,
      Provider<ConnectionPool> configProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.converterProvider = converterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these get() calls left to right, so interceptor is requested first and config
    // last.
    return proxyProvideHttpClient(
        module,
        interceptorProvider.get(),
        loggingInterceptorProvider.get(),
        cacheProvider.get(),
        converterProvider.get(),
        configProvider.get());
  }

  public static HttpClientFactory create(
      NetworkModule module,
      Provider<HostSelectionInterceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> cacheProvider,
      Provider<Interceptor> converterProvider,
      Provider<ConnectionPool> configProvider) {
    return new HttpClientFactory(
        module,
        interceptorProvider,
        loggingInterceptorProvider,
        cacheProvider,
        converterProvider,
        configProvider);
  }

  /**
   * cache and converter share one type, so swapping them still compiles.
   */
  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance,
      HostSelectionInterceptor interceptor,
        HttpLoggingInterceptor loggingInterceptor,
        Interceptor cache,
        Interceptor converter,
        ConnectionPool config) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(interceptor, loggingInterceptor, cache, converter, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
