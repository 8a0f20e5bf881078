/*
 * Creates the request Interceptor from the application and SharedPref, both read from their
 * providers at get() time and passed to NetworkModule.provideInterceptor; a null result raises a
 * NullPointerException. This factory caches nothing, so each get() yields a new interceptor,
 * wrapped around the same application and preferences when those providers are cached, as they are
 * in the component.
 */
package net.fenvomex.wellaeducationapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.fenvomex.wellaeducationapp.app.TynorApplication;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<TynorApplication> appProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideInterceptorFactory(
      NetworkModule module,
      Provider<TynorApplication> appProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Interceptor get() {
    // Reading both providers here means SharedPref is built at this point if nothing has requested
    // it yet.
    return provideInterceptor(module, appProvider.get(), sharedPrefProvider.get());
  }

  public static NetworkModule_ProvideInterceptorFactory create(
      NetworkModule module,
      Provider<TynorApplication> appProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideInterceptorFactory(module, appProvider, sharedPrefProvider);
  }

  public static Interceptor provideInterceptor(
      NetworkModule instance, TynorApplication app, SharedPref sharedPref) {
    return Preconditions.checkNotNull(
        instance.provideInterceptor(app, sharedPref),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
