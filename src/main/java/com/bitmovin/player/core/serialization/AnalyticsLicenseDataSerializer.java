/*
 * Converts AnalyticsLicenseData to and from a structure with one nullable string element, "key",
 * as a kotlinx.serialization KSerializer. The shared static descriptor names that element, and
 * both directions address it by index 0. serialize casts its argument and delegates to
 * encodeValue. deserialize reads element indices until the decoder reports the end, then builds
 * the object only if the key was seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.AnalyticsLicenseData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;

public final class AnalyticsLicenseDataSerializer implements KSerializer {
    /**
     * Single shared instance; the constructor is private, so callers use this rather than creating
     * new serializers.
     */
    public static final AnalyticsLicenseDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new AnalyticsLicenseDataSerializer();
        // Descriptor with one element, "key", at index 0; encodeValue and deserialize both use
        // that index, so adding an element means changing both.
        descriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.event.data.AnalyticsLicenseData",
                 null, 1, "key", false);
    }

    private AnalyticsLicenseDataSerializer() {
    }

    public final void encodeValue(final Encoder encoder,
                                  final AnalyticsLicenseData analyticsLicenseData) {
        final SerialDescriptor getDescriptor = AnalyticsLicenseDataSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(getDescriptor);
        // The key goes through the nullable element path, so a null key is written as an explicit
        // null rather than left out.
        beginStructure.encodeNullableSerializableElement(getDescriptor, 0,  StringSerializer.INSTANCE, analyticsLicenseData.getKey());
        beginStructure.endStructure(getDescriptor);
    }


    @Override
    public AnalyticsLicenseData deserialize(final Decoder decoder) {
        final SerialDescriptor getDescriptor = getDescriptor();
        final CompositeDecoder c = decoder.beginStructure(getDescriptor);
        // e keeps the loop running; n is a bitmask of the elements read, where bit 0x1 stands for
        // key.
        int e = 1;
        int n = 0;
        String w = null;
        while (e != 0) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop; any
            // index other than 0 is unknown to this descriptor.
            final int t = c.decodeElementIndex(getDescriptor);
            if (t != -1) {
                if (t != 0) {
                    CoroutineError.unknownFieldIndex(t);
                    return null;
                }
                w = (String)c.decodeNullableSerializableElement(getDescriptor, 0, StringSerializer.INSTANCE, (Object)w);
                // Setting bit 0x1 lets the check after the loop tell an explicit null key apart
                // from an absent one.
                n |= 0x1;
            }
            else {
                e = 0;
            }
        }
        c.endStructure(getDescriptor);
        // the key field must be present, even if null
        if (1 != (n & 0x1)) {
            LazyFactory.missingFields(n, 1, getDescriptor);
            throw null;
        }
        // w may be null here when the input held an explicit null for key.
        return new AnalyticsLicenseData(w);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AnalyticsLicenseDataSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        this.encodeValue(encoder, (AnalyticsLicenseData)o);
    }
}
