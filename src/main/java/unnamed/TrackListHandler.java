/*
 * Turns two static methods of the owner's class into a one-argument function: kind 0 casts its
 * input to an available-subtitles event for Y.c, and any other kind casts it to an available-audio
 * event for Y.b.
 */
package unnamed;

import com.bitmovin.player.core.casting.Y;
import com.bitmovin.player.event.PrivateCastEvent;

public final class TrackListHandler implements Function1 {
    public final int kind;
    public final Y owner;

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Y owner = this.owner;
        switch (kind) {
            case 0:
                return Y.c(owner, (PrivateCastEvent.GetAvailableSubtitles)o);
            default:
                return Y.b(owner, (PrivateCastEvent.GetAvailableAudio)o);
        }
    }

    public TrackListHandler(Y owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
