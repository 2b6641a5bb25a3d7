/*
 * Converts PlayerEvent.AdQuartile to and from a one-element structure holding its quartile,
 * written by an EnumSerializer built over all AdQuartile constants. Both directions create the
 * enum serializer from AdQuartile.values() under the same name, so reading and writing agree on
 * the set of constants.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.EnumSerializer;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;

public final class AdQuartileSerializer implements KSerializer {
    public static final AdQuartileSerializer INSTANCE = new AdQuartileSerializer();
    private static final SerialDescriptor descriptor;

    private AdQuartileSerializer() {
    }

    static {
        // One element, quartile, at index 0; it is the only index deserialize accepts.
        descriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1, "quartile", false);
    }

    @Override
    public final PlayerEvent.AdQuartile deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        int continueLoop = 1;
        // Stays null until index 0 is decoded; the check after the loop rejects input where it
        // never appeared.
        AdQuartile adQuartile = null;
        int seenFields = 0;
        while (continueLoop != 0) {
            // -1 marks the end of the structure
            final int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index but 0, for example 1, is reported as an unknown field.
                    CoroutineError.throwUnknownField(index);
                    return null;
                }
                // The enum serializer is rebuilt for each decoded element from the current
                // constants of AdQuartile.
                final AdQuartile[] values = AdQuartile.values();
                values.getClass();
                adQuartile = (AdQuartile) input.decodeSerializableElement(descriptor, 0, new EnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", values), adQuartile);
                seenFields |= 0x1;
            }
            else {
                continueLoop = 0;
            }
        }
        input.endStructure(descriptor);
        // seenFields can only be 0 or 1 here; 0 means quartile was absent, which is reported as a
        // missing field.
        if (1 != seenFields) {
            LazyFactory.throwMissingFields(seenFields, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.AdQuartile(adQuartile);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AdQuartileSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object adQuartile) {
        this.encodeAdQuartile(encoder, (PlayerEvent.AdQuartile) adQuartile);
    }

    public final void encodeAdQuartile(final Encoder encoder, final PlayerEvent.AdQuartile adQuartile) {
        encoder.getClass();
        adQuartile.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final AdQuartile[] values = AdQuartile.values();
        values.getClass();
        final CompositeEncoder2 output2 = (CompositeEncoder2) output;
        // The quartile is written with the same enum serializer shape used when reading, so a
        // written value can be read back.
        output2.encodeSerializableElement(descriptor, 0, new EnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", values), adQuartile.getQuartile());
        output2.endStructure(descriptor);
    }
}
