package com.sytanex.Buienradar.listeners;

/**
 * Listener that communicates whether page swiping should get enabled or disabled.
 */
public interface SwipeableListener {

    /**
     * Fires when the swipe state changes.
     * @param enabled true the swiping page will be enabled, false it will be disabled.
     */
    void onSwipeStateChanged(boolean enabled);
}
