/*
 * Assembles an OkHttpClient for Dagger from five dependencies: a HostSelectionInterceptor, an
 * HttpLoggingInterceptor, two plain Interceptors and a ConnectionPool. The constructor only stores
 * providers. Each get() resolves all five and passes them in a fixed order to
 * NetworkModule.provideHttpClient, then rejects a null client. Its OkHttpClient type matches the
 * clientProvider that RetrofitFactory reads.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.network.HostSelectionInterceptor;

import javax.inject.Provider;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.ConnectionPool;
import dagger.internal.Preconditions;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Same type as authorizationInterceptorProvider, so only argument position tells the two apart.
   */
  private final Provider<Interceptor> networkInterceptorProvider;

  /**
   * Must arrive as the fifth constructor argument; placing it fourth would still compile and hand
   * the authorization interceptor to the network slot.
   */
  private final Provider<Interceptor> authorizationInterceptorProvider;

  /**
   * Resolved last in get(); whether each call gets a new pool or a shared one depends on the
   * provider.
   */
  private final Provider<ConnectionPool> connectionPoolProvider;

  public HttpClientFactory(
      NetworkModule module,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<ConnectionPool> connectionPoolProvider) {
    this.module = module;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.connectionPoolProvider = connectionPoolProvider;
  }

  /**
   * Nothing is cached: every call resolves all five providers and runs provideHttpClient again.
   */
  @Override
  public OkHttpClient get() {
    // Java evaluates these get() calls left to right, so hostSelectionInterceptor is requested first and connectionPool
    // last.
    return proxyProvideHttpClient(
        module,
        hostSelectionInterceptorProvider.get(),
        loggingInterceptorProvider.get(),
        networkInterceptorProvider.get(),
        authorizationInterceptorProvider.get(),
        connectionPoolProvider.get());
  }

  /**
   * Same argument order as the constructor, which it calls directly.
   */
  public static HttpClientFactory create(
      NetworkModule module,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<ConnectionPool> connectionPoolProvider) {
    return new HttpClientFactory(
        module,
        hostSelectionInterceptorProvider,
        loggingInterceptorProvider,
        networkInterceptorProvider,
        authorizationInterceptorProvider,
        connectionPoolProvider);
  }

  /**
   * networkInterceptor and authorizationInterceptor share one type, so swapping them still compiles.
   */
  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance,
      HostSelectionInterceptor hostSelectionInterceptor,
        HttpLoggingInterceptor loggingInterceptor,
        Interceptor networkInterceptor,
        Interceptor authorizationInterceptor,
        ConnectionPool connectionPool) {
    // A null client from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideHttpClient(hostSelectionInterceptor, loggingInterceptor, networkInterceptor, authorizationInterceptor, connectionPool),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
