/*
 * Builds CategoryService by passing the Retrofit from its provider to
 * NetworkModule.provideCategoryService, throwing a NullPointerException if the module returns
 * null. The Retrofit provider is read inside get() rather than at construction, so the chain can
 * be wired before any network object exists.
 */
package net.fenvomex.wellaeducationapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.fenvomex.wellaeducationapp.retrofit.CategoryService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCategoryServiceFactory implements Factory<CategoryService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCategoryServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryService get() {
    return provideCategoryService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCategoryServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCategoryServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit and need no provider.
   */
  public static CategoryService provideCategoryService(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCategoryService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
