/*
 * Serializes LicensingConfig as a single optional int element, "delay", whose default is 0.
 * Reading never fails for a missing element: an input without delay produces LicensingConfig(0).
 * Writing leaves delay out when it is 0 unless the encoder asks for defaults, so a zero delay
 * round-trips through its absence.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.LicensingConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class LicensingConfigSerializer implements KSerializer {
    /**
     * The true flag marks delay as optional, which is why deserialize has no missing-fields check.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.LicensingConfig", null, 1, "delay", true);
    public static final LicensingConfigSerializer INSTANCE = new LicensingConfigSerializer();

    private LicensingConfigSerializer() {
    }

    @Override
    public final LicensingConfig deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = LicensingConfigSerializer.descriptor;
        CompositeDecoder c = decoder.c(descriptor);
        boolean reading = true;
        int elementsToRead = 0;
        int delay = 0;
        int index;
        while (reading) {
            index = c.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    delay = c.decodeIntElement(descriptor, 0);
                    elementsToRead |= 1;
                } else {
                    CoroutineError.unknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }

        c.endStructure(descriptor);
        // Example: an empty structure leaves the mask at 0 and delay at 0, while input with delay
        // 5 sets the mask to 1 and keeps 5.
        if (1 != elementsToRead) {
            delay = 0;
        }

        return new LicensingConfig(delay);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeLicensingConfig(encoder, (LicensingConfig) value);
    }

    public final void writeLicensingConfig(Encoder encoder, LicensingConfig value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = LicensingConfigSerializer.descriptor;
        CompositeEncoder c = encoder.c(descriptor);
        // A delay of 3 writes index 0 with 3. A delay of 0 writes nothing unless defaults are
        // requested.
        if (c.shouldEncodeDefaults(descriptor) || value.getDelay() != 0) {
            ((ValueWriter) c).encodeIntElement(0, value.getDelay(), descriptor);
        }

        c.endStructure(descriptor);
    }
}
