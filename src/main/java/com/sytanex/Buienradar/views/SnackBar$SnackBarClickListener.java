package com.sytanex.Buienradar.views;

/**
 * Called by SnackBar when its action text is tapped, after the bar has started dismissing.
 */
public interface SnackBar$SnackBarClickListener {
    /**
     * action button clicked
     */
    public void onActionClicked();
}
