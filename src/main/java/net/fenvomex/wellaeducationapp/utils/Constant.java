/*
 * App-wide settings: splash duration, live and test base URLs with an isLive flag, preference
 * keys, a user code, and mutable API call counters.
 */
package net.fenvomex.wellaeducationapp.utils;

public class Constant {
	public static final int SLPASH_DURATION=2000;
    public static final String BASE_URL_LIVE = "http://api.example:1443/api/";
    public static final String BASE_URL_UAT = "http://api.example:4803/api/";

    public static final boolean isLive = true;

    public static final String PREF_AUTH_TOKEN="PREF_AUTH_TOKEN";
    public static final String SHARED_PREF_NAME="JSHARED_PREFS";

	/**
	 * Has no initializer, so it starts false and BuiltInLogger2 writes nothing until code in this
	 * package sets it.
	 */
	static boolean DEBUG_ENABLED;
	public static final String LOGIN_API="";
	public static  final String usercode="20000164";
	public static int apicount=0;
	public static int totalapicount=0;
}
