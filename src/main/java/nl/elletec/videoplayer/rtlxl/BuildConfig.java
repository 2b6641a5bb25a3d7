package nl.elletec.videoplayer.rtlxl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "nl.elletec.videoplayer.rtlxl";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_API_ENDPOINT = "https://api.videoplayer.example/catalog/";

  public static final String PLAY_API_ENDPOINT = "https://api.videoplayer.example/watch/play/api/play/";
}
