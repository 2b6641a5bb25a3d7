/*
 * Static helpers around the platform Notification.MediaStyle: they create a style, attach it to a
 * builder, set compact-view actions, and attach a media session token.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleHelper {
    public static void applyStyleToBuilder(Notification.Builder builder, Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }

    public static Notification.MediaStyle createStyle() {
        return new Notification.MediaStyle();
    }

    public static void applySession(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }

    public static void setCompactViewActions(Notification.MediaStyle mediaStyle, int... actions) {
        mediaStyle.setShowActionsInCompactView(actions);
    }

    /**
     * Each step is skipped when its argument is null, so a style can be configured with only
     * actions, only a token, or neither. The compat token is unwrapped to the platform
     * MediaSession.Token, and the same style object is returned.
     */
    public static Notification.MediaStyle configureStyle(Notification.MediaStyle mediaStyle, int[] actions, MediaSessionCompat.Token token) {
        if (actions != null) {
            setCompactViewActions(mediaStyle, actions);
        }
        if (token != null) {
            applySession(mediaStyle, (MediaSession.Token) token.getToken());
        }
        return mediaStyle;
    }
}
