/*
 * Produces the OkHttpClient by pulling the cache and interceptor from their providers on each
 * get() and handing both to NetworkModule.provideHttpClient, with a NullPointerException on a null
 * result. Nothing is stored here, so repeated get() calls build separate clients unless a caching
 * provider sits above this one.
 */
package net.fenvomex.wellaeducationapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // With the component's wiring the cache pulled here is shared, while the interceptor is newly
    // built on each call.
    return provideHttpClient(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideHttpClient(
      NetworkModule instance, Cache cache, Interceptor interceptor) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(cache, interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
