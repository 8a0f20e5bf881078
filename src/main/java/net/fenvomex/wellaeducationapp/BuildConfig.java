package net.fenvomex.wellaeducationapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.fenvomex.wellaeducationapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "staging";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "1.0.8";
  /** Base path of the web service API. **/
  public static final String BASE_URL = "http://203.0.113.10:4828/api/";
}
