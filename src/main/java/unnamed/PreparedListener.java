/*
 * Adds one callback, onPrepared, receiving a PlayerSession, to MediaListener.
 */
package unnamed;

public interface PreparedListener extends MediaListener
{
    void onPrepared(PlayerSession mp);
}
