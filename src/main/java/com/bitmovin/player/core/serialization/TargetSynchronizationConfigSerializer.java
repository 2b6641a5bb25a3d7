/*
 * Serializes TargetSynchronizationConfig with an optional double seekThreshold at index 0, which
 * defaults to positive infinity, and a required float playbackRate at index 1. Decoding requires
 * bit 2 in its bitmask and fills a missing seekThreshold with infinity. Encoding writes
 * seekThreshold only when it is not infinity and writes playbackRate on every call.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.TargetSynchronizationConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.MissingFieldErrors;
import unnamed.PluginGeneratedDescriptor;

public final class TargetSynchronizationConfigSerializer implements KSerializer {
    public static final TargetSynchronizationConfigSerializer INSTANCE = new TargetSynchronizationConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // seekThreshold is flagged optional (true) and playbackRate required (false); the mask
        // checks in deserialize follow these flags.
        PluginGeneratedDescriptor generated = LazyFactory.createDescriptor("com.bitmovin.player.api.live.TargetSynchronizationConfig", null, 2, "seekThreshold", true);
        generated.addElement("playbackRate", false);
        descriptor = generated;
    }

    private TargetSynchronizationConfigSerializer() {
    }

    @Override
    public final TargetSynchronizationConfig deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.c(desc);
        boolean running = true;
        // one bit per decoded element
        int seen = 0;
        double seekThreshold = 0.0;
        float playbackRate = 0.0f;
        while (running) {
            int index = input.t(desc);
            if (index == -1) {
                running = false;
            }
            else if (index == 0) {
                seekThreshold = input.y(desc, 0);
                seen |= 1;
            }
            else if (index != 1) {
                // Any index besides -1, 0 and 1 goes to CoroutineError.unknownIndex, and null is
                // returned if that call returns.
                CoroutineError.unknownIndex(index);
                return null;
            }
            else {
                playbackRate = input.D(desc, 1);
                seen |= 2;
            }
        }
        input.b(desc);
        // Only bit 2 is required. Example: input holding only seekThreshold gives seen = 1, seen &
        // 2 is 0, and MissingFieldErrors.raise receives 1 and 2. Input holding only playbackRate
        // passes, and seekThreshold becomes infinity.
        if (2 != (seen & 2)) {
            MissingFieldErrors.raise(seen, 2, desc);
            throw null;
        }
        if ((seen & 1) == 0) {
            seekThreshold = Double.POSITIVE_INFINITY;
        }
        return new TargetSynchronizationConfig(seekThreshold, playbackRate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeValue(encoder, (TargetSynchronizationConfig)value);
    }

    public final void serializeValue(Encoder encoder, TargetSynchronizationConfig config) {
        encoder.getClass();
        config.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.c(desc);
        // There is no output.r(desc) check here, so an infinite seekThreshold is never written;
        // deserialize puts infinity back when the element is absent.
        if (Double.compare(config.getSeekThreshold(), Double.POSITIVE_INFINITY) != 0) {
            double seekThreshold = config.getSeekThreshold();
            ((CompositeEncoder2)output).encodeDoubleElement(desc, 0, seekThreshold);
        }
        // playbackRate is required, so it is written on every call, as a float through
        // encodeFloatElement.
        float playbackRate = config.getPlaybackRate();
        ((CompositeEncoder2)output).encodeFloatElement(desc, 1, playbackRate);
        output.b(desc);
    }
}
