/*
 * Release hands the work to a DispatchRunnable with code 18, which postOrRun either posts to or
 * runs on the player's playback handler.
 */
package unnamed;

import android.os.Handler;

public final class ReleasableHandlerHolder implements Releasable2 {

    public final PlayerHolder player;
    public final Listener2 listener;
    public boolean released;
    public Renderer renderer;

    public ReleasableHandlerHolder(PlayerHolder player, Listener2 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void release() {
        final Handler handler = player.playbackHandler;
        // Throws NullPointerException when the player has no playback handler, before anything is
        // dispatched.
        handler.getClass();
        UtilConstants.postOrRun(handler, new DispatchRunnable(this, 18));
    }
}
