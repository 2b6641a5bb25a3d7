/*
 * Mutable builder for FormatData: callers assign the public fields directly, then build hands the
 * whole builder to FormatData's constructor. The no-argument constructor fills non-zero defaults,
 * while the int constructor leaves every field zeroed, so the two give different FormatData for
 * fields nobody set.
 */
package unnamed;

import java.util.List;

public final class FormatBuilder {
    public byte[] initializationData;
    public ColorSpec colorInfo;
    public int encoderDelay;
    public int encoderPadding;
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String codecs;
    public MetadataBundle formatMetadata;
    public com.bitmovin.player.core.L.a drmSessionInfo;
    public String containerMimeType;
    public String sampleMimeType;
    public List initData;
    public DrmData drmInitData;
    public boolean hasPrimaryAudio;
    public int rotationDegrees;
    /**
     * Of the list-like fields, only metadata gets a non-null default, RegularSequence.EMPTY;
     * initData stays null.
     */
    public ImmutableSequence metadata;
    public int bitrate;
    public int peakBitrate;
    public int maxInputSize;
    public int maxSubLayers;
    public long subsampleOffsetUs;
    public int width;
    public int height;
    public int seekPreRollUs;
    public int seekPostRollUs;
    public float frameRate;
    public float pixelAspectRatio;
    public int stereoMode;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int accessibilityChannel;
    public int cryptoType;
    public int pcmBitDepth;
    public int tileCountHorizontal;
    public int tileCountVertical;
    public int auxiliaryFlags;
    public int bufferFlags;

    public FormatBuilder() {
        // Reads the static field so ImmutableSequence is initialized first.
        SequenceIterator iterator = ImmutableSequence.ITERATOR;
        this.metadata = RegularSequence.EMPTY;
        // Most numeric fields start at -1; the exceptions are pixelAspectRatio at 1.0, pcmBitDepth
        // at 1, subsampleOffsetUs at Long.MAX_VALUE and the two flag fields at 0.
        this.bitrate = -1;
        this.peakBitrate = -1;
        this.maxInputSize = -1;
        this.maxSubLayers = -1;
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.width = -1;
        this.height = -1;
        this.seekPreRollUs = -1;
        this.seekPostRollUs = -1;
        this.frameRate = -1.0F;
        this.pixelAspectRatio = 1.0F;
        this.stereoMode = -1;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.pcmEncoding = -1;
        this.accessibilityChannel = -1;
        this.cryptoType = -1;
        this.pcmBitDepth = 1;
        this.tileCountHorizontal = -1;
        this.tileCountVertical = -1;
        this.auxiliaryFlags = 0;
        this.bufferFlags = 0;
    }

    /**
     * Each call makes a new FormatData from this builder, so the builder can be changed and built
     * again.
     */
    public final FormatData build() {
        return new FormatData(this);
    }

    // Leaves every field at its zero value.
    public FormatBuilder(int ignored) {}
}
