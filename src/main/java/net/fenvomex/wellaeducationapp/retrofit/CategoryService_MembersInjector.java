/*
 * Assigns CategoryService's SharedPref field from a provider: create wraps the provider, and each
 * injectMembers call fetches one instance and writes it through the static injectSharedPref
 * helper.
 */
package net.fenvomex.wellaeducationapp.retrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

public final class CategoryService_MembersInjector implements MembersInjector<CategoryService> {
  private final Provider<SharedPref> sharedPrefProvider;

  public CategoryService_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CategoryService> create(Provider<SharedPref> sharedPrefProvider) {
    return new CategoryService_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(CategoryService instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(CategoryService instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
