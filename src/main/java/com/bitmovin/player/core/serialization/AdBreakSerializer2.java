/*
 * Writes an AdBreak by copying its id, schedule time, ads and replace-content duration into an
 * AdBreakSurrogate, then handing that to the surrogate's own serializer. Reading is refused.
 * Subclasses supply only the class reference whose name becomes the serial name of the descriptor
 * built once in the constructor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AbstractDescriptor;
import unnamed.ArrayListFactory;
import unnamed.ClassReference;
import unnamed.Logger4;
import unnamed.ReferenceSource;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerialDescriptors;
import unnamed.SerialKinds;
import unnamed.StringUtils2;

public abstract class AdBreakSerializer2 implements KSerializer {
    private final SerialDescriptor descriptor;

    public AdBreakSerializer2(final ReferenceSource adBreakClass) {
        // getClass() throws NullPointerException for a null argument before the cast below.
        adBreakClass.getClass();
        final String valueOf = String.valueOf(((ClassReference)adBreakClass).d());
        final SerialDescriptor[] array = { AdBreakSurrogate.Companion.serializer().getDescriptor() };
        // A blank name, such as one made only of spaces, is rejected before any descriptor is
        // built.
        if (StringUtils2.isBlank((CharSequence)valueOf)) {
            Logger4.throwIllegalArgument("Blank serial names are prohibited");
            throw null;
        }
        // class descriptor named after the given class, with the surrogate's descriptor as type parameter
        final SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(valueOf);
        this.descriptor = (SerialDescriptor)new AbstractDescriptor(valueOf, SerialKinds.CLASS, serialDescriptorBuilder.elementNames.size(), ArrayListFactory.toList(array), serialDescriptorBuilder);
    }

    @Override
    public void serialize(final Encoder encoder, final Object adBreak) {
        this.encodeAdBreak(encoder, (AdBreak) adBreak);
    }

    public void encodeAdBreak(final Encoder encoder, final AdBreak adBreak) {
        encoder.getClass();
        // Both arguments must be non-null; getClass() fails fast on null.
        adBreak.getClass();
        final AdBreakSurrogate adBreakSurrogate = new AdBreakSurrogate(adBreak.getId(),
            adBreak.getScheduleTime(),
            adBreak.getAds(),
            adBreak.getReplaceContentDuration());
        // The surrogate's serializer decides the written layout, so a field added to AdBreak is
        // not written unless the surrogate constructor above also receives it.
        encoder.encodeSerializableValue((KSerializer) AdBreakSurrogate.Companion.serializer(), adBreakSurrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Void deserialize(final Decoder decoder) {
        // Always throws, so this serializer is write-only; the Void return type means no value is
        // ever produced.
        throw SerialDescriptors.unsupportedDeserialization(decoder, "Deserializing AdBreak not implemented");
    }
}
