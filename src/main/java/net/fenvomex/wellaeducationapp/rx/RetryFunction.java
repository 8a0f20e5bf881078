package net.fenvomex.wellaeducationapp.rx;

import javax.inject.Inject;

import net.fenvomex.wellaeducationapp.retrofit.CategoryService;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

/**
 * Holds the service and preferences that DepInjectComponent.injects(RetryFunction) fills in.
 */
public class RetryFunction {

    @Inject
    CategoryService userService;

    @Inject
    SharedPref sharedPref;
}
