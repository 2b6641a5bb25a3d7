package com.bitmovin.player.api.logging;

import com.bitmovin.player.api.event.Event;

import java.util.List;

import unnamed.KClass;

/**
 * Configuration of how different events should be handled by the logging plugin
 */
public interface LoggingEventConfig<T extends Event> {

    /**
     * The tag to use to identify the message within an (Android) log.
     */
    String getTag();

    /**
     * A list of events that should be logged as info level
     */
    List<KClass> getInfoEvents();

    /**
     * A list of events that should be logged as warn level
     */
    List<KClass> getWarningEvents();

    /**
     * A list of events that should be logged as error level
     */
    List<KClass> getErrorEvents();

    /**
     * A list of events that should be logged as debug level
     */
    List<KClass> getDebugEvents();
}
