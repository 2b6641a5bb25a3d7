/*
 * Maps PlayerConfig to a ten-element structure, the key followed by nine nested configs, and back.
 * encodeValue writes an element only when r on the composite returns true or the value differs
 * from a default instance built in place. deserialize records the indices it reads in a bit mask
 * and substitutes the same default instances for the rest, so omitted defaults come back intact.
 * Nested configs go through contextual serializer references for their classes. The network config
 * is not among the elements, so encodeValue never writes it. Each default construction appears in
 * both methods, and each pair must agree.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.ui.StyleConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.SerialDescriptors;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CharacterSerializers;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.EqualityChecks;
import unnamed.PluginGeneratedDescriptor;

/**
 * Custom serializer for PlayerConfig implementation
 * Receives modified behavior to skip or reinstate default or empty values
 */
public final class PlayerConfigSerializer implements KSerializer {
    public static final PlayerConfigSerializer INSTANCE = new PlayerConfigSerializer();

    private static final SerialDescriptor descriptor;


    private PlayerConfigSerializer() { }

    @Override
    public final PlayerConfig deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = PlayerConfigSerializer.descriptor;
        CompositeDecoder composite = decoder.c(serialDescriptor);
        // Bit 1 << n set means index n was read. For example, input with only key and buffer gives
        // mask 1 | 512 = 513, and the eight other configs take defaults.
        int presentMask = 0;
        String key = null;
        StyleConfig styleConfig = null;
        PlaybackConfig playbackConfig = null;
        LicensingConfig licensingConfig = null;
        AdvertisingConfig advertisingConfig = null;
        RemoteControlConfig remoteControlConfig = null;
        AdaptationConfig adaptationConfig = null;
        LiveConfig liveConfig = null;
        TweaksConfig tweaksConfig = null;
        BufferConfig bufferConfig = null;
        boolean reading = true;

        while (reading) {
            int index = composite.t(serialDescriptor);
            switch (index) {
            case -1:
                reading = false;
                break;
            case 0:
                // The key is read with w and CharacterSerializers.a, pairing with k in
                // encodeValue. The nested configs use z instead.
                key = (String)composite.w(serialDescriptor, 0, CharacterSerializers.a, key);
                presentMask |= 1;
                break;
            case 1:
                // Each nested config is read through a new contextual reference for its class. The
                // value already held is passed as the last argument, which is null unless that
                // index was read before.
                styleConfig = (StyleConfig)composite.z(serialDescriptor, 1, new ContextualSerializerRef(ClassReferences.a(StyleConfig.class), null, new KSerializer[0]), styleConfig);
                presentMask |= 2;
                break;
            case 2:
                playbackConfig = (PlaybackConfig)composite.z(serialDescriptor, 2, new ContextualSerializerRef(ClassReferences.a(PlaybackConfig.class), null, new KSerializer[0]), playbackConfig);
                presentMask |= 4;
                break;
            case 3:
                licensingConfig = (LicensingConfig)composite.z(serialDescriptor, 3, new ContextualSerializerRef(ClassReferences.a(LicensingConfig.class), null, new KSerializer[0]), licensingConfig);
                presentMask |= 8;
                break;
            case 4:
                advertisingConfig = (AdvertisingConfig)composite.z(serialDescriptor, 4, new ContextualSerializerRef(ClassReferences.a(AdvertisingConfig.class), null, new KSerializer[0]), advertisingConfig);
                presentMask |= 16;
                break;
            case 5:
                remoteControlConfig = (RemoteControlConfig)composite.z(serialDescriptor, 5, new ContextualSerializerRef(ClassReferences.a(RemoteControlConfig.class), null, new KSerializer[0]), remoteControlConfig);
                presentMask |= 32;
                break;
            case 6:
                adaptationConfig = (AdaptationConfig)composite.z(serialDescriptor, 6, new ContextualSerializerRef(ClassReferences.a(AdaptationConfig.class), null, new KSerializer[0]), adaptationConfig);
                presentMask |= 64;
                break;
            case 7:
                liveConfig = (LiveConfig)composite.z(serialDescriptor, 7, new ContextualSerializerRef(ClassReferences.a(LiveConfig.class), null, new KSerializer[0]), liveConfig);
                presentMask |= 128;
                break;
            case 8:
                tweaksConfig = (TweaksConfig)composite.z(serialDescriptor, 8, new ContextualSerializerRef(ClassReferences.a(TweaksConfig.class), null, new KSerializer[0]), tweaksConfig);
                presentMask |= 256;
                break;
            case 9:
                bufferConfig = (BufferConfig)composite.z(serialDescriptor, 9, new ContextualSerializerRef(ClassReferences.a(BufferConfig.class), null, new KSerializer[0]), bufferConfig);
                presentMask |= 512;
                break;
            default:
                // An index outside 0 to 9 and not -1 is passed to CoroutineError.f, and null is
                // returned without calling b.
                CoroutineError.f(index);
                return null;
            }
        }

        composite.b(serialDescriptor);
        // An absent key is null, which matches encodeValue leaving out a null key.
        if ((presentMask & 1) == 0) {
            key = null;
        }

        if ((presentMask & 2) == 0) {
            // Every default here is the same construction encodeValue compares against. Changing
            // only one side means a value left out on encode decodes to something else.
            styleConfig = new StyleConfig(false, null, null, null, false, null, 63, null);
        }

        if ((presentMask & 4) == 0) {
            playbackConfig = new PlaybackConfig(false, false, false, null, null, null, false, null, null, null, null, false, false, 8191, null);
        }

        if ((presentMask & 8) == 0) {
            licensingConfig = new LicensingConfig(0, 1, null);
        }

        if ((presentMask & 16) == 0) {
            advertisingConfig = new AdvertisingConfig(null, null, null, null, 15, null);
        }

        if ((presentMask & 32) == 0) {
            remoteControlConfig = new RemoteControlConfig(null, null, false, false, false, false, null, false, 255, null);
        }

        if ((presentMask & 64) == 0) {
            adaptationConfig = new AdaptationConfig(null, 0, false, false, 0.0F, 31, null);
        }

        // The network config is never read from the input; it always takes its defaults.
        NetworkConfig networkConfig = new NetworkConfig(null, null, null, 7, null);
        if ((presentMask & 128) == 0) {
            liveConfig = new LiveConfig(null, null, 0.0D, 0.0D, 15, null);
        }

        if ((presentMask & 256) == 0) {
            // The TweaksConfig default has the longest argument list; it must match the one in
            // encodeValue argument for argument.
            tweaksConfig = new TweaksConfig(0.0D, false, null, false, false, false, null, false, false, false, false, null, null, false, false, null, null, null, false, false, null, false, null, false, false, null, false, false, false, false, null, false, false, -1, 1, null);
        }

        if ((presentMask & 512) == 0) {
            bufferConfig = new BufferConfig(null, 0.0D, 0.0D, 7, null);
        }

        // Argument order follows the PlayerConfig constructor, with networkConfig between
        // adaptation and live. This differs from the element order in the descriptor.
        return new PlayerConfig(key, styleConfig, playbackConfig, licensingConfig, advertisingConfig, remoteControlConfig, adaptationConfig, networkConfig, liveConfig, tweaksConfig, bufferConfig);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encodeValue(encoder, (PlayerConfig) value);
    }

    public final void encodeValue(Encoder encoder, PlayerConfig value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = PlayerConfigSerializer.descriptor;
        CompositeEncoder composite = encoder.c(serialDescriptor);
        // A null key is left out unless r returns true. In that case k receives the key as it is,
        // which may be null.
        if (composite.r(serialDescriptor) || value.getKey() != null) {
            composite.k(serialDescriptor, 0, CharacterSerializers.a, value.getKey());
        }

        // Omission depends on EqualityChecks.h against a newly built default, so a StyleConfig
        // that is equal but separately built is also left out.
        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getStyleConfig(), new StyleConfig(false, null, null, null, false, null, 63, null))) {
            ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.a(StyleConfig.class), null, new KSerializer[0]);
            StyleConfig styleConfig = value.getStyleConfig();
            ((CompositeEncoder2)composite).U(serialDescriptor, 1, serializer, styleConfig);
        }

        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getPlaybackConfig(), new PlaybackConfig(false, false, false, null, null, null, false, null, null, null, null, false, false, 8191, null))) {
            ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.a(PlaybackConfig.class), null, new KSerializer[0]);
            PlaybackConfig playbackConfig = value.getPlaybackConfig();
            ((CompositeEncoder2)composite).U(serialDescriptor, 2, serializer, playbackConfig);
        }

        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getLicensingConfig(), new LicensingConfig(0, 1, null))) {
            ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.a(LicensingConfig.class), null, new KSerializer[0]);
            LicensingConfig licensingConfig = value.getLicensingConfig();
            ((CompositeEncoder2)composite).U(serialDescriptor, 3, serializer, licensingConfig);
        }

        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getAdvertisingConfig(), new AdvertisingConfig(null, null, null, null, 15, null))) {
            ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.a(AdvertisingConfig.class), null, new KSerializer[0]);
            AdvertisingConfig advertisingConfig = value.getAdvertisingConfig();
            ((CompositeEncoder2)composite).U(serialDescriptor, 4, serializer, advertisingConfig);
        }

        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getRemoteControlConfig(), new RemoteControlConfig(null, null, false, false, false, false, null, false, 255, null))) {
            ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.a(RemoteControlConfig.class), null, new KSerializer[0]);
            RemoteControlConfig remoteControlConfig = value.getRemoteControlConfig();
            ((CompositeEncoder2)composite).U(serialDescriptor, 5, serializer, remoteControlConfig);
        }

        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getAdaptationConfig(), new AdaptationConfig(null, 0, false, false, 0.0F, 31, null))) {
            ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.a(AdaptationConfig.class), null, new KSerializer[0]);
            AdaptationConfig adaptationConfig = value.getAdaptationConfig();
            ((CompositeEncoder2)composite).U(serialDescriptor, 6, serializer, adaptationConfig);
        }

        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getLiveConfig(), new LiveConfig(null, null, 0.0D, 0.0D, 15, null))) {
            ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.a(LiveConfig.class), null, new KSerializer[0]);
            LiveConfig liveConfig = value.getLiveConfig();
            ((CompositeEncoder2)composite).U(serialDescriptor, 7, serializer, liveConfig);
        }

        // When tweaksConfig is compared with this construction, a single differing argument causes
        // the whole TweaksConfig to be written.
        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getTweaksConfig(), new TweaksConfig(0.0D, false, null, false, false, false, null, false, false, false, false, null, null, false, false, null, null, null, false, false, null, false, null, false, false, null, false, false, false, false, null, false, false, -1, 1, null))) {
            ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.a(TweaksConfig.class), null, new KSerializer[0]);
            TweaksConfig tweaksConfig = value.getTweaksConfig();
            ((CompositeEncoder2)composite).U(serialDescriptor, 8, serializer, tweaksConfig);
        }

        if (composite.r(serialDescriptor) || !EqualityChecks.h(value.getBufferConfig(), new BufferConfig(null, 0.0D, 0.0D, 7, null))) {
            ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.a(BufferConfig.class), null, new KSerializer[0]);
            BufferConfig bufferConfig = value.getBufferConfig();
            ((CompositeEncoder2)composite).U(serialDescriptor, 9, serializer, bufferConfig);
        }

        // The composite is closed after all ten checks. There is no element for the network
        // config, so it is not written.
        composite.b(serialDescriptor);
    }

    static {
        // The call order sets indices 0 to 9: key, style, playback, licensing, advertising,
        // remotecontrol, adaptation, live, tweaks, buffer, each declared with true. These are the
        // element names, not the getter names, and reordering them shifts every index in both
        // methods.
        PluginGeneratedDescriptor generated = SerialDescriptors.i("com.bitmovin.player.api.PlayerConfig", null, 10, "key", true);
        generated.j("style", true);
        generated.j("playback", true);
        generated.j("licensing", true);
        generated.j("advertising", true);
        generated.j("remotecontrol", true);
        generated.j("adaptation", true);
        generated.j("live", true);
        generated.j("tweaks", true);
        generated.j("buffer", true);
        descriptor = generated;
    }
}
