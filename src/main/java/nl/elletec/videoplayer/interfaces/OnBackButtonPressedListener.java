package nl.elletec.videoplayer.interfaces;

/**
 * Class to listen for the back button being pressed
 */
public interface OnBackButtonPressedListener {
	
	/**
	 * Notifies that the device's back (return) button has been pressed
	 */
	public void onBackButtonPressed();
}
