/*
 * Attaches listeners that write to the log to an event emitter, but only when debug logging is
 * enabled. maybeSetupDebugLogging builds a tag from the config's tag and the emitter's hash code.
 * It then registers one listener object per level for every event class that the config lists
 * under that level. The log helpers write an event's string form to the Android log at a fixed
 * priority and return Unit, so they match a Kotlin function type.
 */
package com.bitmovin.player.core.internal.debug;

import android.util.Log;

import com.bitmovin.player.api.DebugConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.logging.LoggingEventConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.text.CharsKt;

import unnamed.LogListener;

public final class DebugLoggingKt {
    /**
     * The same listener instance is registered for every class in the list. An empty list
     * registers nothing, and a class listed twice is passed to on twice.
     */
    private static final <T extends Event> void registerListeners(EventEmitter eventEmitter, List<? extends KClass<? extends T>> list, Function1 logEvent) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            KClass eventCLss = (KClass)iterator.next();
            eventEmitter.on(eventCLss,logEvent);
        }
    }

    private static final Unit logInfo(String tag, Event event) {
        Log.println(Log.INFO, tag, String.valueOf(event));
        return Unit.INSTANCE;
    }

    private static final Unit logWarning(String tag, Event event) {
        Log.println(Log.WARN, tag, String.valueOf(event));
        return Unit.INSTANCE;
    }

    private static final Unit logError(String tag, Event event) {
        Log.println(Log.ERROR, tag, String.valueOf(event));
        return Unit.INSTANCE;
    }

    /**
     * Each public entry point forwards to the private helper for the same level.
     */
    public static Unit onDebugEvent(String tag, Event event) {
        return logDebug(tag,event);
    }

    public static Unit onWarningEvent(String tag, Event event) {
        return logWarning(tag,event);
    }

    public static Unit onInfoEvent(String tag, Event event) {
        return logInfo(tag,event);
    }

    public static Unit onErrorEvent(String tag, Event event) {
        return logError(tag,event);
    }

    public static final <T extends Event> void maybeSetupDebugLogging(EventEmitter<? super T> eventEmitter, LoggingEventConfig<? extends T> config) {
        // With logging disabled nothing is attached, and events emitted later pass through
        // unlogged.
        if (!DebugConfig.isLoggingEnabled()) {
            return;
        }
        // The emitter's hash code in hex tells apart several emitters sharing one tag
        String tag = config.getTag() + "(" + Integer.toString(eventEmitter.hashCode(), CharsKt.checkRadix(16)) + ")";

        // With tag "Player" and a hash code of 255 the tag becomes "Player(ff)", and a hash code
        // of -255 gives "Player(-ff)". A class listed under several levels gets one listener for
        // each level it is listed under.
        registerListeners(eventEmitter, config.getDebugEvents(), new LogListener(tag, 5));
        registerListeners(eventEmitter, config.getInfoEvents(), new LogListener(tag, 6));
        registerListeners(eventEmitter, config.getWarningEvents(), new LogListener(tag, 7));
        registerListeners(eventEmitter, config.getErrorEvents(), new LogListener(tag, 8));
    }

    private static final Unit logDebug(String tag, Event event) {
        Log.println(Log.DEBUG, tag, String.valueOf(event));
        return Unit.INSTANCE;
    }
}
