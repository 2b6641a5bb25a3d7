/*
 * Converts LinearAdUiConfig values to and from a structure with a single boolean property,
 * requestsUi, at index 0. serialize forwards to writeLinearAdUiConfig, which writes that one
 * boolean. deserialize loops until the decoder reports -1, stores requestsUi when index 0 appears,
 * and refuses to build a config unless it did. INSTANCE and the descriptor are shared across all
 * calls.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.LinearAdUiConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;

public final class LinearAdUiConfigSerializer implements KSerializer<LinearAdUiConfig> {

    public static final LinearAdUiConfigSerializer INSTANCE = new LinearAdUiConfigSerializer();

    /**
     * The count of 1 matches the single name requestsUi, so index 0 is the only valid element
     * index.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.i(
        "com.bitmovin.player.api.advertising.LinearAdUiConfig", null, 1,
        "requestsUi", false
    );

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private LinearAdUiConfigSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LinearAdUiConfig linearAdUiConfig) {
        writeLinearAdUiConfig(encoder, linearAdUiConfig);
    }

    @Override
    public final LinearAdUiConfig deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.c(serialDescriptor);
        boolean decoding = true;
        // The false default never reaches the constructor by itself, because the mask check
        // requires that index 0 was actually read.
        boolean requestsUi = false;
        // one bit per property that has been read
        int readMask = 0;
        while (decoding) {
            // Only -1 and 0 are expected; any other index exits through CoroutineError.f with no
            // config built.
            int elementIndex = beginStructure.t(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex != 0) {
                CoroutineError.f(elementIndex);
                return null;
            } else {
                requestsUi = beginStructure.q(serialDescriptor, 0);
                readMask |= 1;
            }
        }
        beginStructure.b(serialDescriptor);
        // readMask can only be 0 or 1 here: 1 builds the config, and 0 goes to LazyFactory.T with
        // the required mask 1.
        if (1 == (readMask & 1)) {
            return new LinearAdUiConfig(requestsUi);
        }
        // requestsUi is required
        LazyFactory.T(readMask, 1, serialDescriptor);
        throw null;
    }

    /**
     * Writes requestsUi at index 0 through N with no condition, then calls b with the same
     * descriptor.
     */
    public final void writeLinearAdUiConfig(Encoder encoder, LinearAdUiConfig linearAdUiConfig) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.c(serialDescriptor);
        ((CompositeEncoder2) beginStructure).N(
            serialDescriptor, 0,
            linearAdUiConfig.getRequestsUi()
        );
        ((CompositeEncoder2) beginStructure).b(serialDescriptor);
    }
}
