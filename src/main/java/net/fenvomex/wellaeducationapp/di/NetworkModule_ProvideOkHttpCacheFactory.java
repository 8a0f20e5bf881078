/*
 * Supplies the OkHttp Cache by reading the application from its provider on each get() and passing
 * it to NetworkModule.provideOkHttpCache, throwing a NullPointerException on a null result. In the
 * component both this factory and the application provider are DoubleCheck-wrapped, so one Cache
 * is built against one application object.
 */
package net.fenvomex.wellaeducationapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.fenvomex.wellaeducationapp.app.TynorApplication;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<TynorApplication> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(
      NetworkModule module, Provider<TynorApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpCacheFactory create(
      NetworkModule module, Provider<TynorApplication> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Static form that takes the application directly, skipping the provider lookup.
   */
  public static Cache provideOkHttpCache(NetworkModule instance, TynorApplication application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
