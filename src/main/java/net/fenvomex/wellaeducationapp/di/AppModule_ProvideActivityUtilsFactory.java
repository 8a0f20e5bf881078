/*
 * Wraps AppModule.provideActivityUtils as a Factory; get() and the static helper both call the
 * module method and turn a null result into a NullPointerException, so callers get a non-null
 * ActivityUtils, newly built on each call.
 */
package net.fenvomex.wellaeducationapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.fenvomex.wellaeducationapp.utils.ActivityUtils;

public final class AppModule_ProvideActivityUtilsFactory implements Factory<ActivityUtils> {
  private final AppModule module;

  public AppModule_ProvideActivityUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityUtils get() {
    return provideActivityUtils(module);
  }

  public static AppModule_ProvideActivityUtilsFactory create(AppModule module) {
    return new AppModule_ProvideActivityUtilsFactory(module);
  }

  public static ActivityUtils provideActivityUtils(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
