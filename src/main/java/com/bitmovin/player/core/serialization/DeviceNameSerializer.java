/*
 * Writes and reads the device-name description as a structure with one required string field,
 * "name", at index 0. Deserialize loops over incoming indices, stores the string and sets bit 1 of
 * a mask. Only after the structure is closed does it check that the field was seen. Serialize
 * writes the name at the same index and then closes.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder2;
import unnamed.MissingFieldErrors;
import unnamed.UnknownFieldErrors;

public final class DeviceNameSerializer implements KSerializer<DeviceDescription.DeviceName> {

    public static final DeviceNameSerializer INSTANCE = new DeviceNameSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptors.i("com.bitmovin.player.api.DeviceDescription.DeviceName", null, 1, "name", false);

    private DeviceNameSerializer() {
    }

    @Override
    public final DeviceDescription.DeviceName deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // Bit 1 means "name" was read. The check after the loop turns a missing name into a
        // missing-field error instead of a DeviceName built from a null string.
        int seenMask = 0;
        String str = null;
        while (true) {
            int index = compositeDecoder.t(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                UnknownFieldErrors.f(index);
                return null;
            } else {
                str = compositeDecoder.r(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // For example, an empty structure leaves seenMask at 0, and 0 & 1 = 0 ≠ 1, so the
        // missing-field error is raised with expected mask 1.
        if (1 == (seenMask & 1)) {
            return new DeviceDescription.DeviceName(str);
        }
        MissingFieldErrors.T(seenMask, 1, getDescriptor());
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, DeviceDescription.DeviceName deviceName) {
        encoder.getClass();
        deviceName.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder2 compositeEncoder = (CompositeEncoder2)encoder.c(serialDescriptor);
        compositeEncoder.V(serialDescriptor, 0, deviceName.getName());
        compositeEncoder.b(serialDescriptor);
    }
}
