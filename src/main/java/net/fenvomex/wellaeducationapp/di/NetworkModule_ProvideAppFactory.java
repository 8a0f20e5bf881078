/*
 * Exposes NetworkModule.provideApp as a Provider; each get() calls the module again and throws a
 * NullPointerException on a null result. The component caches it with DoubleCheck, and the cache
 * and interceptor factories read the application from it.
 */
package net.fenvomex.wellaeducationapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.fenvomex.wellaeducationapp.app.TynorApplication;

public final class NetworkModule_ProvideAppFactory implements Factory<TynorApplication> {
  private final NetworkModule module;

  public NetworkModule_ProvideAppFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TynorApplication get() {
    return provideApp(module);
  }

  public static NetworkModule_ProvideAppFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAppFactory(module);
  }

  public static TynorApplication provideApp(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
