package nl.elletec.videoplayer.interfaces;

/**
 * Class handler for listening for progress changes of the UI Seek Bar
 */
public interface ProgressListener {
	
	/**
	 * Notifies that the UI's Seek Bar has changed position such as seeking or
	 * the play head has been moved.
	 * @param time Time in milliseconds that the Seek Bar now represents.
	 */
	public void onProgressChanged(int time);
}
