/*
 * Listens to an HLS playlist tracker. On a playlist change it removes itself from the tracker's
 * listeners. On a load error, if no primary media playlist snapshot exists yet, it counts
 * currently excluded variants and asks the error policy for a fallback. When the policy returns
 * type 2, it excludes the failing URI's bundle using the selection's data. It returns false on
 * every path.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

public final class PlaylistTrackerListener implements PlaylistListener {
    public final HlsPlaylistTracker tracker;

    public PlaylistTrackerListener(HlsPlaylistTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onPlaylistChanged() {
        this.tracker.listeners.remove(this);
    }

    @Override
    public final boolean onPlaylistError(Uri uri, LoadErrorInfo loadErrorInfo, boolean z) {
        HlsPlaylistTracker tracker = this.tracker;
        if (tracker.primaryMediaPlaylistSnapshot == null) {
            // A variant counts as excluded while the current elapsedRealtime is before its
            // bundle's excludeUntilMs. Variants without a bundle are not counted.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i = UtilConstants.UNSET;
            int i2 = 0;
            for (int i3 = 0; i3 < tracker.multivariantPlaylist.variants.size(); i3++) {
                PlaylistBundle playlistBundle = (PlaylistBundle) tracker.playlistBundles.get(((VariantEntry) tracker.multivariantPlaylist.variants.get(i3)).url);
                if (playlistBundle != null && elapsedRealtime < playlistBundle.excludeUntilMs) {
                    i2++;
                }
            }
            // Passes 1, 0, the variant count and the excluded count. For example, 4 variants with
            // 1 excluded gives (1, 0, 4, 1).
            FallbackRequest fallbackRequest = new FallbackRequest(1, 0, tracker.multivariantPlaylist.variants.size(), i2);
            FallbackSelection fallbackSelectionFor = tracker.loadErrorHandlingPolicy.getFallbackSelectionFor(fallbackRequest, loadErrorInfo);
            if (fallbackSelectionFor != null && fallbackSelectionFor.type == 2) {
                PlaylistBundle playlistBundle2 = (PlaylistBundle) tracker.playlistBundles.get(uri);
                if (playlistBundle2 != null) {
                    PlaylistBundle.exclude(playlistBundle2, fallbackSelectionFor.data);
                }
            }
        }
        return false;
    }
}
