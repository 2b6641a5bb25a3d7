package nl.elletec.buienradar.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.sytanex.Buienradar";

  public static final String BUILD_TYPE = "release";

  public static final String QA_RELEASE_TYPE = "production";

  public static final int VERSION_CODE = 7267;

  public static final String VERSION_NAME = "7.3.9";
}
