/*
 * Collects media constraints and track overrides in mutable fields, then builds an AppSettings
 * from itself. The no-argument constructor starts every numeric limit at Integer.MAX_VALUE. It
 * also enables audio, video and looping, and creates an empty override map and an empty metadata
 * set. copyFrom instead loads every field from an existing AppSettings. setBitrate and addOverride
 * return this, so calls can be chained before build.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ConstraintSetBuilder {
    public int bitrate;
    public int channelCount;
    public int frameRate;
    public boolean loopEnabled;
    public boolean muted;
    public HashSet metadata;
    public int sampleRate;
    public int keyFrameInterval;
    public int qualityLimit;
    public boolean enableAudio;
    public boolean enableVideo;
    public ImmutableList audioOptions;
    public ImmutableList videoOptions;
    public ImmutableList subtitleOptions;
    public int maxWidth;
    public int maxHeight;
    public ImmutableList textureOptions;
    public LayoutOptions layoutOptions;
    public ImmutableList overlayOptions;
    public HashMap trackSelection;

    public ConstraintSetBuilder() {
        this.sampleRate = Integer.MAX_VALUE;
        this.channelCount = Integer.MAX_VALUE;
        this.bitrate = Integer.MAX_VALUE;
        this.frameRate = Integer.MAX_VALUE;
        this.keyFrameInterval = Integer.MAX_VALUE;
        this.qualityLimit = Integer.MAX_VALUE;
        this.enableAudio = true;
        this.enableVideo = true;
        ImmutableListBase immutableListBase = ImmutableList.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        // The audio, video, subtitle, texture and overlay lists all start as the same
        // UnitValue.INSTANCE.
        this.audioOptions = unitValue;
        this.videoOptions = unitValue;
        this.subtitleOptions = unitValue;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.textureOptions = unitValue;
        this.layoutOptions = LayoutOptions.DEFAULT;
        this.overlayOptions = unitValue;
        this.loopEnabled = true;
        this.muted = false;
        this.trackSelection = new HashMap();
        this.metadata = new HashSet();
    }

    public AppSettings build() {
        return new AppSettings(this);
    }

    public final void copyFrom(AppSettings appSettings) {
        this.sampleRate = appSettings.versionCode;
        this.channelCount = appSettings.sampleRate;
        this.bitrate = appSettings.channelCount;
        this.frameRate = appSettings.bitrate;
        this.keyFrameInterval = appSettings.frameRate;
        this.qualityLimit = appSettings.keyFrameInterval;
        this.enableAudio = appSettings.enableAudio;
        this.enableVideo = appSettings.enableVideo;
        this.audioOptions = appSettings.audioOptions;
        this.videoOptions = appSettings.videoOptions;
        this.subtitleOptions = appSettings.subtitleOptions;
        this.maxWidth = appSettings.maxWidth;
        this.maxHeight = appSettings.maxHeight;
        this.textureOptions = appSettings.textureOptions;
        this.layoutOptions = appSettings.layoutOptions;
        this.overlayOptions = appSettings.overlayOptions;
        this.loopEnabled = appSettings.loopEnabled;
        this.muted = appSettings.muted;
        // The set and the map are copied into new collections, so later edits through this builder
        // leave the source AppSettings unchanged. The option lists and layout options are shared,
        // not copied.
        this.metadata = new HashSet(appSettings.metadata);
        this.trackSelection = new HashMap(appSettings.trackSelection);
    }

    /**
     * Assigns the frameRate field and returns this for chaining.
     */
    public ConstraintSetBuilder setBitrate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    // Replaces any existing override whose group has the same type.
    public ConstraintSetBuilder addOverride(TrackOverride override) {
        // Overrides are keyed by their group, but only one override per group type may remain.
        // Example: if an entry for a type-2 group is present, adding an override for a different
        // type-2 group first removes the old entry, then stores the new one, leaving one type-2
        // entry.
        int type = override.group.type;
        Iterator iterator = this.trackSelection.values().iterator();
        while (iterator.hasNext()) {
            if (((TrackOverride) iterator.next()).group.type == type) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the map directly inside this loop would raise.
                iterator.remove();
            }
        }
        this.trackSelection.put(override.group, override);
        return this;
    }

    // Leaves every field at its zero value.
    public ConstraintSetBuilder(int unused) {
    }
}
