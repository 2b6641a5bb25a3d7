/*
 * Converts AdSystem values to and from a structure of two string properties, name at index 0 and
 * version at index 1. serialize hands off to writeAdSystem, which writes both properties in index
 * order. deserialize accepts them in whatever order the decoder reports them and builds an
 * AdSystem only once both have been seen. The single INSTANCE and the static descriptor are shared
 * by every call, so reading and writing must agree on the index numbering set up in the static
 * block.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.AdSystem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;

public final class AdSystemSerializer implements KSerializer<AdSystem> {

    public static final AdSystemSerializer INSTANCE = new AdSystemSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count of 2 given here must match the element names registered, name then version,
        // and the indices 0 and 1 that deserialize and writeAdSystem use.
        PluginGeneratedDescriptor pluginGeneratedDescriptor = SerialDescriptors.i(
            "com.bitmovin.player.api.advertising.vast.AdSystem", null, 2, "name", false
        );
        pluginGeneratedDescriptor.j("version", false);
        descriptor = pluginGeneratedDescriptor;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private AdSystemSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AdSystem adSystem) {
        writeAdSystem(encoder, adSystem);
    }

    @Override
    public final AdSystem deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.c(serialDescriptor);
        boolean decoding = true;
        // one bit per property that has been read
        int readMask = 0;
        String name = null;
        String version = null;
        while (decoding) {
            // Each pass yields an element index: -1 ends the loop, 0 and 1 fill name and version,
            // and any other value leaves through CoroutineError.f without building an AdSystem.
            int elementIndex = beginStructure.t(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                name = beginStructure.r(serialDescriptor, 0);
                readMask |= 1;
            } else if (elementIndex != 1) {
                CoroutineError.f(elementIndex);
                return null;
            } else {
                version = (String) beginStructure.w(
                    serialDescriptor, 1,
                    StringSerializer.a, version
                );
                readMask |= 2;
            }
        }
        // Runs after the loop and before the mask check, whether or not every property was read.
        beginStructure.b(serialDescriptor);
        // With both bits set, readMask & 3 is 3; if only name arrived the mask is 1, so an entry
        // missing either property never reaches the constructor.
        if (3 == (readMask & 3)) {
            return new AdSystem(name, version);
        }
        // both properties are required
        LazyFactory.T(readMask, 3, serialDescriptor);
        throw null;
    }

    /**
     * Writes name at index 0 and version at index 1 unconditionally, in descriptor order, then
     * calls b with the same descriptor; version goes through StringSerializer.a, while name is
     * passed directly.
     */
    public final void writeAdSystem(Encoder encoder, AdSystem adSystem) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.c(serialDescriptor);
        ((CompositeEncoder2) beginStructure).V(serialDescriptor, 0, adSystem.getName());
        ((CompositeEncoder2) beginStructure).k(
            serialDescriptor, 1,
            StringSerializer.a, adSystem.getVersion()
        );
        ((CompositeEncoder2) beginStructure).b(serialDescriptor);
    }
}
