/*
 * Last step of the network chain: get() pulls an OkHttpClient and a Jackson ObjectMapper from
 * their providers and passes them to NetworkModule.provideRetrofit, throwing a
 * NullPointerException if it returns null. Because the client provider is read here, the first
 * get() is what triggers building the cache, interceptor and client; the component caches the
 * resulting Retrofit, so that happens once.
 */
package net.fenvomex.wellaeducationapp.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> jacksonMapperProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> jacksonMapperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonMapperProvider = jacksonMapperProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), jacksonMapperProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> jacksonMapperProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, jacksonMapperProvider);
  }

  /**
   * Static form used when both inputs are already at hand, taking the client first and the mapper
   * second.
   */
  public static Retrofit provideRetrofit(
      NetworkModule instance, OkHttpClient client, ObjectMapper mapper) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
