/*
 * Keeps a source's analytics metadata and mirrors it to whichever connector is currently attached.
 * setConnector pushes the full metadata on attach, and setCustomData updates the stored metadata
 * and forwards only the custom data. A load listener warns when the source has metadata but no
 * connector is attached.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.core.internal.InternalEventEmitter;

import unnamed.ActionDispatcher;
import unnamed.ClassReferences;
import unnamed.CustomData;
import unnamed.ObjectsUtil;
import unnamed.SourceMetadata;
import unnamed.Unit;

/**
 * Holds the analytics metadata of a source and forwards it to the analytics connector.
 */
public final class SourceAnalyticsPlugin implements Plugin, SourceAnalyticsApi {
    private final Source source;
    /**
     * Null until setConnector attaches one, and set back to null by setConnector(null).
     */
    private AnalyticsConnector connector;
    /**
     * Replaced, not mutated, on each setCustomData call.
     */
    private SourceMetadata metadata;

    public SourceAnalyticsPlugin(
            Source source,
            SourceMetadata metadata,
            InternalEventEmitter emitter
    ) {
        this.source = source;
        this.metadata = metadata;
        emitter.on(ClassReferences.getKotlinClass(SourceEvent.Load.class), new ActionDispatcher(20, this, emitter));
    }

    /**
     * Runs on each load of the source. A source whose metadata equals the empty SourceMetadata
     * never warns, whether or not a connector is attached.
     */
    private static final Unit onLoad(SourceAnalyticsPlugin plugin, InternalEventEmitter emitter, SourceEvent.Load it) {
        // Warn when the source carries analytics metadata but no connector is attached
        if (plugin.connector == null && !ObjectsUtil.areEqual(plugin.metadata, new SourceMetadata(null, null, null, null, null, null, 63))) {
            emitter.emit(new SourceEvent.Warning(SourceWarningCode.IncorrectApiUsage, "Source has analytics metadata but the player was created without analytics. No analytics events will be sent."));
        }
        return Unit.INSTANCE;
    }

    public static Unit handleLoad(SourceAnalyticsPlugin plugin, InternalEventEmitter emitter, SourceEvent.Load load) {
        return onLoad(plugin, emitter, load);
    }

    @Override
    public CustomData getCustomData() {
        return getMetadata().customData;
    }

    @Override
    public SourceMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public void setCustomData(CustomData data) {
        // The new custom data is stored in the metadata before forwarding, so a connector attached
        // later also receives it through setConnector.
        metadata = SourceMetadata.copy(metadata, null, data, 31);
        // Read into a local so the null check and the call use the same connector.
        AnalyticsConnector connector = this.connector;
        if (connector != null) {
            connector.setCustomData(source, data);
        }
    }

    public final SourceAnalyticsApi getSourceAnalyticsApi() {
        return this;
    }

    public final void setConnector(AnalyticsConnector connector) {
        // The metadata is sent before the field is set, and a null argument only clears the field.
        if (connector != null) {
            connector.setSourceMetadata(source, metadata);
        }

        this.connector = connector;
    }
}
