/*
 * Holds the preferences file name and the two preference key names as private constants.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

public final class TokenStorageKt {
  private static final String STORE_TOKEN = "videoplayer_rtlxl";

  private static final String TOKEN_EXPIRES_ON = "anonymous_expires_on_key";

  private static final String TOKEN_KEY = "anonymous_key";
}
