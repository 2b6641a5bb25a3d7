/*
 * Callbacks a controls view raises for user actions and for loading and visibility changes.
 */
package nl.elletec.dashvideoplayer.player;

public interface PlayerControlsListener {
    void onShowLoadingIndicator();

    void playPressed();

    void pausePressed();

    void onSeek(long value);

    void visibilityChanged(boolean visible);
}
