/*
 * Serializes PlaybackConfig as twelve optional elements, each with a default that both directions
 * must agree on. Decoding collects elements into locals and a bitmask, then gives every element
 * whose bit is clear its default before calling the PlaybackConfig constructor. Encoding skips an
 * element whose value equals that same default, unless output.r(desc) returns true. Each default
 * is therefore written in both methods, so a change to one must be copied to the other or values
 * will not come back unchanged.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.decoder.DecoderConfig;
import com.bitmovin.player.api.media.MediaFilter;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinCollectionSerializer;
import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.EnumValuesSerializer;
import unnamed.LazyFactory;
import unnamed.NullChecks;
import unnamed.ObjectsUtil;
import unnamed.PluginGeneratedDescriptor;
import unnamed.StringValueSerializer;

public final class PlaybackConfigSerializer implements KSerializer {
    public static final PlaybackConfigSerializer INSTANCE = new PlaybackConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Index order is autoplay 0, muted 1, timeShift 2, videoCodecPriority 3,
        // audioCodecPriority 4, decoderConfig 5, tunneledPlaybackEnabled 6, seekMode 7,
        // audioFilter 8, videoFilter 9, handleAudioFocus 10 and handleAudioBecomingNoisy 11, each
        // flagged optional.
        PluginGeneratedDescriptor generated = LazyFactory.createDescriptor("com.bitmovin.player.api.PlaybackConfig", null, 12, "autoplay", true);
        generated.addElement("muted", true);
        generated.addElement("timeShift", true);
        generated.addElement("videoCodecPriority", true);
        generated.addElement("audioCodecPriority", true);
        generated.addElement("decoderConfig", true);
        generated.addElement("tunneledPlaybackEnabled", true);
        generated.addElement("seekMode", true);
        generated.addElement("audioFilter", true);
        generated.addElement("videoFilter", true);
        generated.addElement("handleAudioFocus", true);
        generated.addElement("handleAudioBecomingNoisy", true);
        descriptor = generated;
    }

    private PlaybackConfigSerializer() {
    }

    @Override
    public final PlaybackConfig deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.c(desc);
        boolean running = true;
        // one bit per decoded element; absent elements take their defaults below
        int seen = 0;
        boolean autoplay = false;
        boolean muted = false;
        boolean timeShift = false;
        // These are raw List types; their elements are Strings, since both lists are read through
        // BuiltinCollectionSerializer over StringValueSerializer.
        List videoCodecs = null;
        List audioCodecs = null;
        DecoderConfig decoderConfig = null;
        boolean tunneled = false;
        SeekMode seekMode = null;
        // videoFilter is declared before audioFilter, but the switch reads audioFilter at index 8
        // and videoFilter at 9, matching the descriptor.
        MediaFilter videoFilter = null;
        MediaFilter audioFilter = null;
        boolean handleFocus = false;
        boolean handleNoisy = false;
        while (running) {
            int index = input.t(desc);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    autoplay = input.q(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    muted = input.q(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    timeShift = input.q(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // A new collection serializer is built on each read, and the list read so far
                    // is passed in as the last argument, as for the other nested elements.
                    videoCodecs = (List)input.z(desc, 3, new BuiltinCollectionSerializer(StringValueSerializer.INSTANCE, 0), videoCodecs);
                    seen |= 8;
                    break;
                case 4:
                    audioCodecs = (List)input.z(desc, 4, new BuiltinCollectionSerializer(StringValueSerializer.INSTANCE, 0), audioCodecs);
                    seen |= 16;
                    break;
                case 5:
                    // No fixed serializer is used for DecoderConfig. It is read through a
                    // ContextualSerializerRef built from DecoderConfig's Kotlin class, with null
                    // and an empty serializer array as the other arguments, the same as in
                    // serializeValue.
                    decoderConfig = (DecoderConfig)input.z(desc, 5, new ContextualSerializerRef(ClassReferences.kotlinClass(DecoderConfig.class), null, new KSerializer[0]), decoderConfig);
                    seen |= 32;
                    break;
                case 6:
                    tunneled = input.q(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    SeekMode[] seekModes = SeekMode.values();
                    seekModes.getClass();
                    seekMode = (SeekMode)input.z(desc, 7, new EnumValuesSerializer("com.bitmovin.player.api.SeekMode", seekModes), seekMode);
                    // From here on the bits are written in hex: 0x80 is element 7, up to 0x800 for
                    // element 11.
                    seen |= 0x80;
                    break;
                case 8:
                    MediaFilter[] audioFilters = MediaFilter.values();
                    audioFilters.getClass();
                    audioFilter = (MediaFilter)input.z(desc, 8, new EnumValuesSerializer("com.bitmovin.player.api.media.MediaFilter", audioFilters), audioFilter);
                    seen |= 0x100;
                    break;
                case 9:
                    MediaFilter[] videoFilters = MediaFilter.values();
                    videoFilters.getClass();
                    videoFilter = (MediaFilter)input.z(desc, 9, new EnumValuesSerializer("com.bitmovin.player.api.media.MediaFilter", videoFilters), videoFilter);
                    seen |= 0x200;
                    break;
                case 10:
                    handleFocus = input.q(desc, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    handleNoisy = input.q(desc, 11);
                    seen |= 0x800;
                    break;
                default:
                    // Any index outside 0..11 goes to CoroutineError.unknownIndex, and null is
                    // returned if that call returns.
                    CoroutineError.unknownIndex(index);
                    return null;
            }
        }
        input.b(desc);
        // Absent booleans default to false, except timeShift, which defaults to true. Example:
        // input holding only muted=true gives seen = 2, so mutedValue is true and every other
        // value takes its default.
        boolean autoplayValue = (seen & 1) == 0 ? false : autoplay;
        boolean mutedValue = (seen & 2) == 0 ? false : muted;
        boolean timeShiftValue = (seen & 4) == 0 ? true : timeShift;
        // The default codec priority lists; they must equal the lists serializeValue compares
        // against.
        List videoCodecsValue = (seen & 8) == 0 ? NullChecks.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}) : videoCodecs;
        List audioCodecsValue = (seen & 16) == 0 ? NullChecks.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}) : audioCodecs;
        // The default DecoderConfig is built with null, 1, null, the same arguments serializeValue
        // uses for its ObjectsUtil.areEqual comparison that decides whether element 5 is written.
        DecoderConfig decoderConfigValue = (seen & 0x20) == 0 ? new DecoderConfig(null, 1, null) : decoderConfig;
        boolean tunneledValue = (seen & 0x40) == 0 ? false : tunneled;
        SeekMode seekModeValue = (seen & 0x80) == 0 ? SeekMode.Exact : seekMode;
        MediaFilter audioFilterValue = (seen & 0x100) == 0 ? MediaFilter.Loose : audioFilter;
        MediaFilter videoFilterValue = (seen & 0x200) == 0 ? MediaFilter.Loose : videoFilter;
        boolean handleFocusValue = (seen & 0x400) == 0 ? false : handleFocus;
        boolean handleNoisyValue = (seen & 0x800) == 0 ? false : handleNoisy;
        // The ninth constructor argument is always null and matches no descriptor element, so it
        // is never read from the input; the other arguments follow descriptor order.
        return new PlaybackConfig(autoplayValue, mutedValue, timeShiftValue, videoCodecsValue, audioCodecsValue, decoderConfigValue, tunneledValue, seekModeValue, null, audioFilterValue, videoFilterValue, handleFocusValue, handleNoisyValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeValue(encoder, (PlaybackConfig)value);
    }

    /**
     * Every element uses the same guard: it is written when output.r(desc) returns true or when
     * its value differs from the default used in deserialize. Booleans that default to false are
     * written only when true, and timeShift, which defaults to true, only when false.
     */
    public final void serializeValue(Encoder encoder, PlaybackConfig config) {
        encoder.getClass();
        config.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.c(desc);
        if (output.r(desc) || config.isAutoplayEnabled()) {
            boolean autoplayEnabled = config.isAutoplayEnabled();
            ((CompositeEncoder2)output).encodeBooleanElement(desc, 0, autoplayEnabled);
        }
        if (output.r(desc) || config.isMuted()) {
            boolean muted = config.isMuted();
            ((CompositeEncoder2)output).encodeBooleanElement(desc, 1, muted);
        }
        if (output.r(desc) || !config.isTimeShiftEnabled()) {
            boolean timeShiftEnabled = config.isTimeShiftEnabled();
            ((CompositeEncoder2)output).encodeBooleanElement(desc, 2, timeShiftEnabled);
        }
        // The default list is rebuilt on every call for the comparison. Example: a
        // videoCodecPriority holding only "avc" is not equal to it, so the whole list is written.
        List defaultVideoCodecs = NullChecks.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"});
        if (output.r(desc) || !ObjectsUtil.areEqual(config.getVideoCodecPriority(), defaultVideoCodecs)) {
            BuiltinCollectionSerializer videoCodecsSerializer = new BuiltinCollectionSerializer(StringValueSerializer.INSTANCE, 0);
            List videoCodecPriority = config.getVideoCodecPriority();
            ((CompositeEncoder2)output).encodeSerializableElement(desc, 3, videoCodecsSerializer, videoCodecPriority);
        }
        List defaultAudioCodecs = NullChecks.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"});
        if (output.r(desc) || !ObjectsUtil.areEqual(config.getAudioCodecPriority(), defaultAudioCodecs)) {
            BuiltinCollectionSerializer audioCodecsSerializer = new BuiltinCollectionSerializer(StringValueSerializer.INSTANCE, 0);
            List audioCodecPriority = config.getAudioCodecPriority();
            ((CompositeEncoder2)output).encodeSerializableElement(desc, 4, audioCodecsSerializer, audioCodecPriority);
        }
        DecoderConfig defaultDecoderConfig = new DecoderConfig(null, 1, null);
        if (output.r(desc) || !ObjectsUtil.areEqual(config.getDecoderConfig(), defaultDecoderConfig)) {
            ContextualSerializerRef decoderConfigSerializer = new ContextualSerializerRef(ClassReferences.kotlinClass(DecoderConfig.class), null, new KSerializer[0]);
            DecoderConfig decoderConfig = config.getDecoderConfig();
            ((CompositeEncoder2)output).encodeSerializableElement(desc, 5, decoderConfigSerializer, decoderConfig);
        }
        if (output.r(desc) || config.isTunneledPlaybackEnabled()) {
            boolean tunneledPlaybackEnabled = config.isTunneledPlaybackEnabled();
            ((CompositeEncoder2)output).encodeBooleanElement(desc, 6, tunneledPlaybackEnabled);
        }
        // Enums are compared by identity against SeekMode.Exact and MediaFilter.Loose, the same
        // defaults deserialize puts back.
        if (output.r(desc) || config.getSeekMode() != SeekMode.Exact) {
            SeekMode[] seekModes = SeekMode.values();
            seekModes.getClass();
            EnumValuesSerializer seekModeSerializer = new EnumValuesSerializer("com.bitmovin.player.api.SeekMode", seekModes);
            SeekMode seekMode = config.getSeekMode();
            ((CompositeEncoder2)output).encodeSerializableElement(desc, 7, seekModeSerializer, seekMode);
        }
        if (output.r(desc) || config.getAudioFilter() != MediaFilter.Loose) {
            MediaFilter[] audioFilters = MediaFilter.values();
            audioFilters.getClass();
            EnumValuesSerializer audioFilterSerializer = new EnumValuesSerializer("com.bitmovin.player.api.media.MediaFilter", audioFilters);
            MediaFilter audioFilter = config.getAudioFilter();
            ((CompositeEncoder2)output).encodeSerializableElement(desc, 8, audioFilterSerializer, audioFilter);
        }
        if (output.r(desc) || config.getVideoFilter() != MediaFilter.Loose) {
            MediaFilter[] videoFilters = MediaFilter.values();
            videoFilters.getClass();
            EnumValuesSerializer videoFilterSerializer = new EnumValuesSerializer("com.bitmovin.player.api.media.MediaFilter", videoFilters);
            MediaFilter videoFilter = config.getVideoFilter();
            ((CompositeEncoder2)output).encodeSerializableElement(desc, 9, videoFilterSerializer, videoFilter);
        }
        if (output.r(desc) || config.getHandleAudioFocus()) {
            boolean handleAudioFocus = config.getHandleAudioFocus();
            ((CompositeEncoder2)output).encodeBooleanElement(desc, 10, handleAudioFocus);
        }
        if (output.r(desc) || config.getHandleAudioBecomingNoisy()) {
            boolean handleAudioBecomingNoisy = config.getHandleAudioBecomingNoisy();
            ((CompositeEncoder2)output).encodeBooleanElement(desc, 11, handleAudioBecomingNoisy);
        }
        output.b(desc);
    }
}
