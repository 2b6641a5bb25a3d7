/*
 * Implements VrApi with no state: getters return null, zero or false and setters ignore their
 * arguments. A value passed to a setter is never read back, and NullVrApiFactory produces these
 * instances.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

public final class NullVrApi implements VrApi {
    @Override
    public OrientationProvider getGyroscopicOrientationProvider() {
        // Null rather than a default provider; the same holds for the touch provider and the
        // viewing direction.
        return null;
    }

    @Override
    public OrientationProvider getTouchOrientationProvider() {
        return null;
    }

    @Override
    public ViewingDirection getViewingDirection() {
        return null;
    }

    @Override
    public double getViewingDirectionChangeEventInterval() {
        // Both the interval and the threshold report zero.
        return 0.0D;
    }

    @Override
    public double getViewingDirectionChangeThreshold() {
        return 0.0D;
    }

    @Override
    public boolean isGyroscopeEnabled() {
        // The three flags report false no matter what the setters were given.
        return false;
    }

    @Override
    public boolean isStereo() {
        return false;
    }

    @Override
    public boolean isTouchControlEnabled() {
        return false;
    }

    /**
     * Setter bodies are empty, and no argument, null included, is checked or stored.
     */
    @Override
    public void moveViewingDirection(Vector3 viewingDirectionDelta) {
    }

    @Override
    public void setGyroscopeEnabled(boolean enabled) {
    }

    @Override
    public void setGyroscopicOrientationProvider(OrientationProvider provider) {
    }

    @Override
    public void setStereo(boolean enabled) {
    }

    @Override
    public void setTouchControlEnabled(boolean enabled) {
    }

    @Override
    public void setTouchOrientationProvider(OrientationProvider provider) {
    }

    @Override
    public void setViewingDirection(ViewingDirection viewingDirection) {
    }

    @Override
    public void setViewingDirectionChangeEventInterval(double interval) {
    }

    @Override
    public void setViewingDirectionChangeThreshold(double threshold) {
    }

    @Override
    public void setVrRenderer(VrRenderer vrRenderer) {
    }
}
