package net.fenvomex.wellaeducationapp.utils;

/**
 * Provided by AppModule and injected into every BaseActivity; a new instance per injection.
 */
public class ActivityUtils {

    public ActivityUtils() {
    }
}
