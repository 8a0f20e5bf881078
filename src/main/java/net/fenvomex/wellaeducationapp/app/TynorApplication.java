package net.fenvomex.wellaeducationapp.app;

import android.app.Application;
import android.content.Context;

import net.fenvomex.wellaeducationapp.di.AppModule;
import net.fenvomex.wellaeducationapp.di.DaggerDepInjectComponent;
import net.fenvomex.wellaeducationapp.di.DepInjectComponent;
import net.fenvomex.wellaeducationapp.di.NetworkModule;

/**
 * Application class. AppContext is set in onCreate, before any SharedPref is provided; the
 * Dagger component is built once, on the first getComponent().
 */
public class TynorApplication extends Application {

    public static Context AppContext;

    private static DepInjectComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext = this;
        getComponent().injects(this);
    }

    public static DepInjectComponent getComponent() {
        if (component == null) {
            component = DaggerDepInjectComponent.builder()
                    .appModule(new AppModule())
                    .networkModule(new NetworkModule())
                    .build();
        }
        return component;
    }
}
