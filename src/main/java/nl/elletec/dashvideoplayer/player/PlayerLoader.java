/*
 * Fetches a PlayableContent into a callback; cancel abandons a load in progress.
 */
package nl.elletec.dashvideoplayer.player;

import com.elletec.networklayer.async.Callback;

public interface PlayerLoader {

    void load(boolean isChromecastEnabled, boolean hasPremium, Callback<PlayableContent> callback);
    void cancel();
}
