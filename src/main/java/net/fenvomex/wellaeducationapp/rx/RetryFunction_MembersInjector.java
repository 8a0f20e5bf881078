/*
 * Dagger members injector that fills the userService and sharedPref fields of a RetryFunction.
 * create wraps the two providers. injectMembers asks each provider for one instance per call and
 * hands it to the matching static setter, which writes the field directly. The static setters can
 * also be called on their own to set a single field.
 */
package net.fenvomex.wellaeducationapp.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.fenvomex.wellaeducationapp.retrofit.CategoryService;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

public final class RetryFunction_MembersInjector implements MembersInjector<RetryFunction> {
  private final Provider<CategoryService> userServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public RetryFunction_MembersInjector(
      Provider<CategoryService> userServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<RetryFunction> create(
      Provider<CategoryService> userServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new RetryFunction_MembersInjector(userServiceProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(RetryFunction instance) {
    // userService is set before sharedPref, and each injectMembers call takes a fresh get() from
    // both providers.
    injectUserService(instance, userServiceProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectUserService(RetryFunction instance, CategoryService userService) {
    instance.userService = userService;
  }

  public static void injectSharedPref(RetryFunction instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
