/*
 * Converts PlayerEvent.AdClicked to and from a kotlinx.serialization structure with one element,
 * clickThroughUrl, at index 0. The descriptor built once in the static block is shared by
 * serialize, deserialize and getDescriptor. Every beginStructure call is paired with endStructure
 * on that same descriptor. deserialize loops over element indices until the decoder reports the
 * end, then checks that the one element was seen before building the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;

public final class AdClickedSerializer implements KSerializer<PlayerEvent.AdClicked> {

    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final AdClickedSerializer INSTANCE = new AdClickedSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Registers the single element clickThroughUrl; the count 1 matches the one index, 0, that
        // deserialize accepts.
        PluginGeneratedDescriptor i = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdClicked", null, 1, "clickThroughUrl", false);
        descriptor = i;
    }

    private AdClickedSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.AdClicked adClicked) {
        serializeAdClicked(encoder, adClicked);
    }

    @Override
    public PlayerEvent.AdClicked deserialize(Decoder decoder) {

        final CompositeDecoder c = decoder.beginStructure(descriptor);

        String _clickThroughUrl = null;
        // Bit 0 records whether index 0 was read; an explicit null value still sets it, so only an
        // absent key leaves it clear.
        int iFlag = 0;
        outer:
        while (true) {
            int _iInv = c.decodeElementIndex(descriptor);
            switch (_iInv) {
                case -1:
                    break outer;
                case 0:
                    iFlag |= 0x00000001;
                    // The previous value is passed in, so a repeated key is decoded against what
                    // was read before; the result may be null.
                    _clickThroughUrl = (String) c.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, _clickThroughUrl);
                    break;
                default:
                    // Any index other than 0 or -1 is an element this descriptor does not declare.
                    CoroutineError.throwUnknownField(_iInv);
                    return null;
            }
        }
        c.endStructure(descriptor);
        // the field is required
        if (1 != (iFlag & 1)) {
            // Example: input {} leaves iFlag at 0, and 0 & 1 = 0 ≠ 1, so this throws;
            // {"clickThroughUrl": null} sets iFlag to 1 and passes with a null URL.
            LazyFactory.throwMissingFieldException(iFlag, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.AdClicked(_clickThroughUrl);
    }

    public final void serializeAdClicked(Encoder encoder, PlayerEvent.AdClicked self) {

        final CompositeEncoder c = encoder.beginStructure(descriptor);
        // A null URL is written as a null element rather than skipped, so every encoded event
        // carries index 0 and passes the required check when decoded.
        c.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.getClickThroughUrl());
        c.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
