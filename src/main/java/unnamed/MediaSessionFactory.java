/*
 * Supplies the platform MediaSession to the base factory by delegating creation to
 * MediaSessionHelper.create with the given context.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

public final class MediaSessionFactory extends BaseMediaSessionFactory {
    public MediaSessionFactory(Context context) {
        super(context);
    }

    @Override // unnamed.BaseMediaSessionFactory
    public final MediaSession createMediaSession(Context context) {
        return MediaSessionHelper.create(context);
    }
}
