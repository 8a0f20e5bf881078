/*
 * Factory that obtains SharedPref from AppModule.providesSharedPref and throws a
 * NullPointerException if that returns null. It keeps nothing between calls; the component wraps
 * it in DoubleCheck so the shared instance is built once.
 */
package net.fenvomex.wellaeducationapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

public final class AppModule_ProvidesSharedPrefFactory implements Factory<SharedPref> {
  private final AppModule module;

  public AppModule_ProvidesSharedPrefFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPref get() {
    return providesSharedPref(module);
  }

  public static AppModule_ProvidesSharedPrefFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPrefFactory(module);
  }

  public static SharedPref providesSharedPref(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSharedPref(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
