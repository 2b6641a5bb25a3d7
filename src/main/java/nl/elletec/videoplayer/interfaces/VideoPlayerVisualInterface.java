/*
 * Callback interface for player UI events; each method receives the VideoPlayer involved, and the
 * button methods also get a string and Boolean status.
 */
package nl.elletec.videoplayer.interfaces;

import nl.elletec.videoplayer.VideoPlayer;

public interface VideoPlayerVisualInterface {
	public void closePlayer(VideoPlayer videoPlayer);
	public void titleBarPressed(VideoPlayer videoPlayer, String str);
	public void favoriteButtonPressed(VideoPlayer videoPlayer, String str, Boolean status);
	public void watchLaterButtonPressed(VideoPlayer videoPlayer, String str, Boolean status);
}
