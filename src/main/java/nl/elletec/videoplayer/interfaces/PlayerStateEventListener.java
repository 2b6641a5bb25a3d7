/*
 * Callback interface with two no-argument methods, onPause and onResume.
 */
package nl.elletec.videoplayer.interfaces;

public interface PlayerStateEventListener {
	void onPause();
	void onResume();
}
