package unnamed;

import android.os.Looper;

/**
 * Factory contract for creating player sessions, with no-op prepare and release defaults and a
 * shared DEFAULT instance.
 */
public interface PlayerFactory {

    public static final DefaultPlayerFactory DEFAULT = new DefaultPlayerFactory();

    default void prepare() {
    }
    default void release() {
    }
    SessionHandle createPlayer(SessionEventRelay eventRelay, ErrorInfo info);
    void attach(Looper looper, PlayerIdentity playbackInfoUpdateListener);
    int supportsFormat(ErrorInfo info);
}
