/*
 * Supplies app-wide objects for injection: a SharedPref wrapping a private preferences file, held
 * as one instance under @Singleton, and an ActivityUtils built fresh for every request because
 * that method has no scope.
 */
package net.fenvomex.wellaeducationapp.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Singleton;

import net.fenvomex.wellaeducationapp.app.TynorApplication;
import net.fenvomex.wellaeducationapp.utils.ActivityUtils;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    SharedPref providesSharedPref() {
        // Reads the static application context, so the application must have set it before the
        // first SharedPref request.
        SharedPreferences sharedPreferences =  TynorApplication.AppContext.getSharedPreferences("JSHARED_PREFS", Context.MODE_PRIVATE);
        return new SharedPref(sharedPreferences);
    }


    @Provides
    ActivityUtils provideActivityUtils() {
        return new ActivityUtils();
    }
}
