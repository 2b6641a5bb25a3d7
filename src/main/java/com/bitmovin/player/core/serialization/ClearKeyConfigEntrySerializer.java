/*
 * Converts ClearKeyConfigEntry values to and from a structure with a required string key at index
 * 0 and an optional string kid at index 1. serialize forwards to writeClearKeyConfigEntry, which
 * always writes key and writes kid only under a condition. deserialize gathers whichever
 * properties arrive, tracks them in a bit mask, and builds an entry as soon as key has been seen,
 * with kid left null when absent. The shared descriptor registers kid with a flag different from
 * key's, which matches kid being the one property that may be missing.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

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

public final class ClearKeyConfigEntrySerializer implements KSerializer<ClearKeyConfigEntry> {

    public static final ClearKeyConfigEntrySerializer INSTANCE = new ClearKeyConfigEntrySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count of 2 must match the two names registered, key then kid, since indices 0 and 1
        // are tied to that order.
        PluginGeneratedDescriptor pluginGeneratedDescriptor = SerialDescriptors.i(
            "com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2, "key", false
        );
        // Unlike key, kid is registered with true; kid is the property that deserialize and
        // writeClearKeyConfigEntry allow to be absent.
        pluginGeneratedDescriptor.j("kid", true);
        descriptor = pluginGeneratedDescriptor;
    }

    private ClearKeyConfigEntrySerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ClearKeyConfigEntry clearKeyConfigEntry) {
        writeClearKeyConfigEntry(encoder, clearKeyConfigEntry);
    }

    @Override
    public final ClearKeyConfigEntry deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.c(serialDescriptor);
        String key = null;
        boolean decoding = true;
        String kid = null;
        // one bit per property that has been read
        int readMask = 0;
        while (decoding) {
            // -1 ends the loop, 0 reads key, 1 reads kid, and any other index exits through
            // CoroutineError.f without building an entry.
            int elementIndex = beginStructure.t(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                key = beginStructure.r(serialDescriptor, 0);
                readMask |= 1;
            } else if (elementIndex != 1) {
                CoroutineError.f(elementIndex);
                return null;
            } else {
                kid = (String) beginStructure.w(
                    serialDescriptor, 1,
                    StringSerializer.a, kid
                );
                readMask |= 2;
            }
        }
        beginStructure.b(serialDescriptor);
        // only the key is required, the kid is optional
        if (1 == (readMask & 1)) {
            // kid starts as null and changes only when index 1 is read, so this reset leaves it
            // null in every case: readMask 1 builds new ClearKeyConfigEntry(key, null).
            if ((readMask & 2) == 0) {
                kid = null;
            }
            return new ClearKeyConfigEntry(key, kid);
        }
        // Reached only when bit 1 is clear, for example readMask 2 where only kid arrived; the
        // required mask passed here is 1, not 3.
        LazyFactory.T(readMask, 1, serialDescriptor);
        throw null;
    }

    /**
     * Key is written at index 0 with no condition; kid follows only under the check below, and b
     * closes the sequence in every case.
     */
    public final void writeClearKeyConfigEntry(Encoder encoder, ClearKeyConfigEntry clearKeyConfigEntry) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.c(serialDescriptor);
        ((CompositeEncoder2) beginStructure).V(serialDescriptor, 0, clearKeyConfigEntry.getKey());
        // kid is written when it is non-null or when r returns true for this descriptor; otherwise
        // index 1 is omitted and the output carries key alone.
        if (((CompositeEncoder2) beginStructure).r(serialDescriptor) || clearKeyConfigEntry.getKid() != null) {
            ((CompositeEncoder2) beginStructure).k(
                serialDescriptor, 1,
                StringSerializer.a, clearKeyConfigEntry.getKid()
            );
        }
        ((CompositeEncoder2) beginStructure).b(serialDescriptor);
    }
}
