/*
 * Converts CafSourceOptions to and from a two-element structure of booleans: withCredentials at
 * index 0 and manifestWithCredentials at index 1. Decoding accepts the elements in any order and
 * records each in its own bit of a flag word. It fails unless both were present. Encoding writes
 * both unconditionally, since neither has a default. The static descriptor fixes the element order
 * that both directions rely on.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AbstractEncoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class CafSourceOptionsSerializer implements KSerializer<CafSourceOptions> {

    public static final CafSourceOptionsSerializer INSTANCE = new CafSourceOptionsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedDescriptor i = SerialDescriptors.createDescriptor("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2, "withCredentials", false);
        // Added after the element given to createDescriptor, so it takes index 1; the decode
        // switch and the encode calls depend on this order.
        i.addElement("manifestWithCredentials", false);
        descriptor = i;
    }

    private CafSourceOptionsSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, CafSourceOptions cafSourceOptions) {
        serializeCafSourceOptions(encoder, cafSourceOptions);
    }

    @Override
    public CafSourceOptions deserialize(Decoder decoder) {

        final CompositeDecoder c = decoder.beginStructure(descriptor);

        boolean _withCredentials = false;
        boolean _manifestWithCredentials = false;
        // Bit 0 marks withCredentials as seen and bit 1 marks manifestWithCredentials, so both
        // together give 3.
        int iFlag = 0;
        outer:
        while (true) {
            int _iInv = c.decodeElementIndex(descriptor);
            switch (_iInv) {
                case -1:
                    break outer;
                case 0:
                    _withCredentials = c.decodeBooleanElement(descriptor, 0);
                    iFlag |= 0x00000001;
                    break;
                case 1:
                    _manifestWithCredentials = c.decodeBooleanElement(descriptor, 1);
                    iFlag |= 0x00000002;
                    break;
                default:
                    // Indices other than -1, 0 and 1 are not declared by the descriptor.
                    CoroutineError.throwUnknownField(_iInv);
                    return null;
            }
        }
        c.endStructure(descriptor);
        // both fields are required
        if (3 != (iFlag & 3)) {
            // Example: input with only withCredentials gives iFlag 1, and 1 & 3 = 1 ≠ 3, so this
            // throws; input with both gives 3 and passes.
            LazyFactory.throwMissingFieldException(iFlag, 3, descriptor);
            throw null;
        }
        return new CafSourceOptions(_withCredentials, _manifestWithCredentials);
    }


    public final void serializeCafSourceOptions(Encoder encoder, CafSourceOptions self) {

        final CompositeEncoder c = encoder.beginStructure(descriptor);
        boolean withCredentials = self.getWithCredentials();
        // The cast assumes the format's composite encoder extends AbstractEncoder; the same
        // reference then serves both writes and endStructure.
        AbstractEncoder abstractEncoder = (AbstractEncoder) c;
        abstractEncoder.encodeBooleanElement(descriptor, 0, withCredentials);
        // False values are written too, so output from this method always satisfies the required
        // check in deserialize.
        abstractEncoder.encodeBooleanElement(descriptor, 1, self.getManifestWithCredentials());
        abstractEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
