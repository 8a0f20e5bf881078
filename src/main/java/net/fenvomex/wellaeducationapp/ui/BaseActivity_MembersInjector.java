/*
 * Fills the three dependency fields of a BaseActivity from providers. injectMembers asks each
 * provider for one value per call and passes it to a static setter that writes the field directly.
 * Each static setter can also be called on its own to set a single field.
 */
package net.fenvomex.wellaeducationapp.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.fenvomex.wellaeducationapp.retrofit.CategoryService;
import net.fenvomex.wellaeducationapp.utils.ActivityUtils;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * Supplies a CategoryService, although the field and its setter use the name userService;
   * injectUserService writes it to BaseActivity.userService.
   */
  private final Provider<CategoryService> userServiceProvider;

  private final Provider<ActivityUtils> activityUtilsProvider;

  public BaseActivity_MembersInjector(
      Provider<SharedPref> sharedPrefProvider,
      Provider<CategoryService> userServiceProvider,
      Provider<ActivityUtils> activityUtilsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.userServiceProvider = userServiceProvider;
    this.activityUtilsProvider = activityUtilsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPref> sharedPrefProvider,
      Provider<CategoryService> userServiceProvider,
      Provider<ActivityUtils> activityUtilsProvider) {
    return new BaseActivity_MembersInjector(
        sharedPrefProvider, userServiceProvider, activityUtilsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The fields are set in this order, so a provider that throws leaves the later fields unset.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectActivityUtils(instance, activityUtilsProvider.get());
  }

  public static void injectSharedPref(BaseActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectUserService(BaseActivity instance, CategoryService userService) {
    instance.userService = userService;
  }

  public static void injectActivityUtils(BaseActivity instance, ActivityUtils activityUtils) {
    instance.activityUtils = activityUtils;
  }
}
