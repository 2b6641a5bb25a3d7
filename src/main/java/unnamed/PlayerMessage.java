/*
 * Message sent to a target through the player's internal handler. b marks the message sent and
 * posts it to the playback handler, or drops it with a warning. a wakes the threads waiting on
 * this object.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public int index;
    public Object payload;
    public boolean sent;
    public final PlayerCore internalPlayer;
    public final MessageTarget target;
    public final Looper looper;

    public PlayerMessage(PlayerCore playerCore, MessageTarget messageTarget, ValueState valueState, int position, Looper looper) {
        this.internalPlayer = playerCore;
        this.target = messageTarget;
        this.looper = looper;
    }

    /**
     * Wakes every thread blocked in wait on this message.
     */
    public final synchronized void a(boolean delivered) {
        notifyAll();
    }

    public final void b() {
        // A message may be sent only once, so a second call fails the state check.
        Assertions.checkState(!this.sent);
        this.sent = true;
        PlayerCore playerCore = this.internalPlayer;
        // After release, or once the playback thread has died, the message is dropped with a
        // warning and waiters are woken through a(false) instead.
        if (!playerCore.released && playerCore.playbackLooper.getThread().isAlive()) {
            playerCore.handler.obtainMessage(14, this).sendToTarget();
            return;
        }
        Logger5.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
        a(false);
    }
}
