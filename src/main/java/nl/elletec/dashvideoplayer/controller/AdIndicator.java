package nl.elletec.dashvideoplayer.controller;

/**
 * Interface for objects which may be used to indicate ad progress
 */
public interface AdIndicator {

    /**
     * GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
     */
    void changeVisibility(boolean visible);

    void setAdCount(int count);

    /**
     * Progress later passed to updateAdProgress must use the same unit as duration.
     */
    void setCurrentAd(int num, int duration);

    void updateAdProgress(float progress);
}
