package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.network.HostSelectionInterceptor;

import f.a.a_2;

/**
 * Builds the HTTP client from five inputs. Every provider is queried on each get(), in argument
 * order, before the module is called.
 */
public final class HttpClientFactory implements d.b.c_2<i.E> {
  private final NetworkModule module;

  private final a_2<HostSelectionInterceptor> interceptorProvider;

  private final a_2<i.b.a_2> loggingInterceptorProvider;

  private final a_2<c.b.a.a.a_2> cacheProvider;

  private final a_2<i.B> converterProvider;

  private final a_2<i.e_2> configProvider;

  public HttpClientFactory(
      NetworkModule module,
      a_2<HostSelectionInterceptor> interceptorProvider,
      a_2<i.b.a_2> loggingInterceptorProvider,
      a_2<c.b.a.a.a_2> cacheProvider,
      a_2<i.B> converterProvider,
      a_2<i.e_2> configProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.converterProvider = converterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public i.E get() {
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
      a_2<HostSelectionInterceptor> interceptorProvider,
      a_2<i.b.a_2> loggingInterceptorProvider,
      a_2<c.b.a.a.a_2> cacheProvider,
      a_2<i.B> converterProvider,
      a_2<i.e_2> configProvider) {
    return new HttpClientFactory(
        module,
        interceptorProvider,
        loggingInterceptorProvider,
        cacheProvider,
        converterProvider,
        configProvider);
  }

  /**
   * Every parameter has a distinct type, so a swapped argument fails to compile rather than
   * silently misrouting.
   */
  public static i.E proxyProvideHttpClient(
      NetworkModule instance,
      HostSelectionInterceptor interceptor,
        i.b.a_2 loggingInterceptor,
        c.b.a.a.a_2 cache,
        i.B converter,
        i.e_2 config) {
    return d.b.g_2.a(
        instance.provideHttpClient(interceptor, loggingInterceptor, cache, converter, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
