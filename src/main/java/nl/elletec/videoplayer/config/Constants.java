/*
 * Static player constants plus mSettings, a shared, mutable settings reference that is null until
 * some code assigns it.
 */
package nl.elletec.videoplayer.config;

public final class Constants {

    public static final String PLAYER_VERSION_NR = "1.2.2";

    public static final String VIDEO_CONTEXT = "iphone";

    public static final boolean DEBUG = false;

    public static VideoPlayerSettings mSettings;

}
