/*
 * Converts ViewingDirection to and from a ViewingDirectionSurrogate carrying pitch, roll and yaw,
 * and hands the actual encoding and decoding to the surrogate's serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ViewingDirectionSerializer implements KSerializer {
    public static final ViewingDirectionSerializer INSTANCE = new ViewingDirectionSerializer();
    /**
     * Borrowed from the surrogate serializer, since that serializer does the reading and writing.
     */
    private static final SerialDescriptor DESCRIPTOR = ViewingDirectionSurrogate.Companion.serializer().getDescriptor();

    private ViewingDirectionSerializer() {
    }

    /**
     * Decodes a surrogate and copies its three angles into a new ViewingDirection in the order
     * pitch, roll, yaw; write builds the surrogate in the same order, so the two must change
     * together.
     */
    @Override
    public ViewingDirection deserialize(Decoder decoder) {
        ViewingDirectionSurrogate viewingDirectionSurrogate = (ViewingDirectionSurrogate) decoder.decodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer());
        return new ViewingDirection(viewingDirectionSurrogate.getPitch(), viewingDirectionSurrogate.getRoll(), viewingDirectionSurrogate.getYaw());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        write(encoder, (ViewingDirection) o);
    }

    public void write(Encoder encoder, ViewingDirection viewingDirection) {
        ViewingDirectionSurrogate surrogate = new ViewingDirectionSurrogate(viewingDirection.getPitch(), viewingDirection.getRoll(), viewingDirection.getYaw());
        encoder.encodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer(), surrogate);
    }
}
