/*
 * Fixed logging setup for the player view, all under one tag. Error and Warning events map to
 * their own levels, eight fullscreen, picture-in-picture and scaling events map to info, and no
 * events map to debug. One shared INSTANCE serves the LoggingEventConfig interface through getters
 * that return constants.
 */
package com.bitmovin.player.ui.web.logging;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.logging.LoggingEventConfig;

import java.util.List;

import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.EmptyList;
import unnamed.Lists;

public final class PlayerViewLoggingEventConfig implements LoggingEventConfig {

    public static final PlayerViewLoggingEventConfig INSTANCE = new PlayerViewLoggingEventConfig();

    private static final String TAG = "BitmovinPlayerView";

    private static final List ERROR_EVENTS = Lists.of(ClassReferences.of(PlayerEvent.Error.class));
    private static final List WARNING_EVENTS = Lists.of(ClassReferences.of(PlayerEvent.Warning.class));
    private static final List INFO_EVENTS = Lists.ofAll(new ClassReference[]{ClassReferences.of(PlayerEvent.FullscreenDisabled.class), ClassReferences.of(PlayerEvent.FullscreenEnabled.class), ClassReferences.of(PlayerEvent.FullscreenEnter.class), ClassReferences.of(PlayerEvent.FullscreenExit.class), ClassReferences.of(PlayerEvent.PictureInPictureAvailabilityChanged.class), ClassReferences.of(PlayerEvent.PictureInPictureEnter.class), ClassReferences.of(PlayerEvent.PictureInPictureExit.class), ClassReferences.of(PlayerEvent.ScalingModeChanged.class)});
    /**
     * Empty, so this config names no event types for debug level.
     */
    private static final List DEBUG_EVENTS = EmptyList.INSTANCE;

    /**
     * Private, so INSTANCE is the only instance created here.
     */
    private PlayerViewLoggingEventConfig() {
    }

    /**
     * Treats any instance of this class as equal, which agrees with the constant hashCode below.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PlayerViewLoggingEventConfig;
    }

    @Override
    public List getDebugEvents() {
        return DEBUG_EVENTS;
    }

    @Override
    public List getErrorEvents() {
        return ERROR_EVENTS;
    }

    @Override
    public List getInfoEvents() {
        return INFO_EVENTS;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public List getWarningEvents() {
        return WARNING_EVENTS;
    }

    /**
     * Constant, so all equal instances share one hash, as equals requires.
     */
    public int hashCode() {
        return -1298341056;
    }

    public String toString() {
        return "PlayerViewLoggingEventConfig";
    }
}
