/*
 * Converts PlayerEvent.VideoSizeChanged to and from a structure of int width, int height and float
 * aspectRatio. All three elements are required: write always emits them, and deserialize rejects
 * input missing any of them.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.DecodingErrors;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.SerializationChecks;

public final class VideoSizeChangedSerializer implements KSerializer {
    public static final VideoSizeChangedSerializer INSTANCE = new VideoSizeChangedSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    private VideoSizeChangedSerializer() {
    }

    /**
     * Reads until index -1, setting bits 1, 2 and 4 in seen. Input with width and height but no
     * aspectRatio ends with seen = 3, so 3 differs from the required mask 7 and
     * SerializationChecks.missingFields is called.
     */
    @Override
    public final PlayerEvent.VideoSizeChanged deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        float aspectRatio = 0.0f;
        boolean running = true;
        int seen = 0;
        int width = 0;
        int height = 0;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                width = composite.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                height = composite.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                aspectRatio = composite.decodeFloatElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                // Any index outside 0 to 2 goes to DecodingErrors.unknownIndex.
                DecodingErrors.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // all three fields are required
        if (7 != (seen & 7)) {
            SerializationChecks.missingFields(seen, 7, serialDescriptor);
            throw null;
        }
        // The locals go to the constructor in index order.
        return new PlayerEvent.VideoSizeChanged(width, height, aspectRatio);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        write(encoder, (PlayerEvent.VideoSizeChanged) o);
    }

    public final void write(Encoder encoder, PlayerEvent.VideoSizeChanged videoSizeChanged) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // CompositeEncoder2 takes index, value, descriptor for encodeIntElement but descriptor,
        // index, value for encodeFloatElement; keep these orders when adding elements.
        CompositeEncoder2 b2 = (CompositeEncoder2) composite;
        b2.encodeIntElement(0, videoSizeChanged.getWidth(), serialDescriptor);
        b2.encodeIntElement(1, videoSizeChanged.getHeight(), serialDescriptor);
        b2.encodeFloatElement(serialDescriptor, 2, videoSizeChanged.getAspectRatio());
        // The structure is closed through the cast reference, which is the same object as
        // composite.
        b2.endStructure(serialDescriptor);
    }

    static {
        // Element order fixes indices 0 to 2 and every flag is false, in line with the required
        // mask 7.
        PluginGeneratedDescriptor i = SerialDescriptors.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged", null, 3, "width", false);
        i.addElement("height", false);
        i.addElement("aspectRatio", false);
        DESCRIPTOR = i;
    }
}
