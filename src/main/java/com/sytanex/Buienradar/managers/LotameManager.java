/*
 * Lazily created shared instance whose tracking methods can be called in any order and at any
 * time, since none of them has effects.
 */
package com.sytanex.Buienradar.managers;

/**
 * Tracking manager whose methods all do nothing.
 */
public class LotameManager
{
    private static LotameManager instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LotameManager getInstance()
    {
        if ( instance == null)
        {
            instance = new LotameManager();
        }

        return instance;
    }

    public void clearData() { }

    public void startTracking() { }

    public void stopTracking() { }

    public void trackEvent(String category, String event) { }

    public void trackEventWithValue(String category, String description, String value) { }
}
