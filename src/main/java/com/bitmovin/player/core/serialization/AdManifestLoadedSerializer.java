/*
 * Converts PlayerEvent.AdManifestLoaded to and from a three-element structure: adConfig at index
 * 0, adBreak at 1 and downloadTime at 2, in the order the static block registers them. AdConfig
 * and AdBreak are resolved through contextual serializer references, so the surrounding format
 * must provide serializers for them; downloadTime is a plain long. Reading accepts elements in
 * whatever order the decoder reports them and tracks which were seen in a bitmask. Writing emits
 * them in index order and may skip adBreak.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassAnnotation;
import unnamed.ClassReferences;
import unnamed.Checks3;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class AdManifestLoadedSerializer implements KSerializer {
    /**
     * Single shared instance; the constructor is private and the class keeps no per-call state.
     */
    public static final AdManifestLoadedSerializer INSTANCE = new AdManifestLoadedSerializer();
    private static final SerialDescriptor descriptor;

    private AdManifestLoadedSerializer() {
    }

    static {
        // Element indexes follow registration order, so the numbers 0, 1 and 2 used in deserialize
        // and encodeAdManifestLoaded depend on this sequence; reordering these calls would
        // mismatch them.
        final PluginGeneratedDescriptor i = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded", null, 3, "adConfig", false);
        i.addElement("adBreak", true);
        i.addElement("downloadTime", false);
        descriptor = (SerialDescriptor) i;
    }

    @Override
    public final PlayerEvent.AdManifestLoaded deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // Locals start at null or 0, so a missing element leaves a known value; the bit checks
        // after the loop decide whether that is accepted.
        AdBreak adBreak = null;
        int continueLoop = 1;
        long downloadTime = 0L;
        // Bit 0x1 marks adConfig, 0x2 adBreak and 0x4 downloadTime.
        int seenFields = 0;
        AdConfig adConfig = null;
        while (continueLoop != 0) {
            // -1 marks the end of the structure
            final int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The current adConfig is passed in as the previous value for this element.
                    adConfig = (AdConfig) input.decodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AdConfig.class), new ClassAnnotation(ClassReferences.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer<?>[0]), adConfig);
                    seenFields |= 0x1;
                }
                else if (index == 1) {
                    adBreak = (AdBreak) input.decodeNullableSerializableElement(descriptor, 1, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AdBreak.class), Checks3.nullable(new ClassAnnotation(ClassReferences.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer<?>[0]), adBreak);
                    seenFields |= 0x2;
                }
                else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 is reported as an unknown field, and
                        // decoding does not build an event.
                        CoroutineError.throwUnknownField(index);
                        return null;
                    }
                    downloadTime = input.decodeLongElement(descriptor, 2);
                    seenFields |= 0x4;
                }
            }
            else {
                continueLoop = 0;
            }
        }
        input.endStructure(descriptor);
        // adConfig and downloadTime are required, adBreak is optional
        if (5 != (seenFields & 0x5)) {
            // For example, input with only adConfig and adBreak gives seenFields 0x3; 0x3 & 0x5 is
            // 0x1, not 5, so the missing downloadTime is reported here.
            LazyFactory.throwMissingFields(seenFields, 5, descriptor);
            throw null;
        }
        AdBreak adBreak2;
        // adBreak falls back to null when its bit 0x2 is unset.
        if ((seenFields & 0x2) != 0x0) {
            adBreak2 = adBreak;
        }
        else {
            adBreak2 = null;
        }
        return new PlayerEvent.AdManifestLoaded(adConfig, adBreak2, downloadTime);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AdManifestLoadedSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object adManifestLoaded) {
        this.encodeAdManifestLoaded(encoder, (PlayerEvent.AdManifestLoaded) adManifestLoaded);
    }

    public final void encodeAdManifestLoaded(final Encoder encoder, final PlayerEvent.AdManifestLoaded adManifestLoaded) {
        encoder.getClass();
        adManifestLoaded.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final CompositeEncoder2 output2 = (CompositeEncoder2) output;
        output2.encodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AdConfig.class), new ClassAnnotation(ClassReferences.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer<?>[0]), adManifestLoaded.getAdConfig());
        // adBreak is written when it is non-null or when the encoder asks for default values to be
        // written; otherwise a null adBreak is left out, which matches the decoder treating it as
        // optional.
        if (output2.shouldEncodeElementDefault(descriptor) || adManifestLoaded.getAdBreak() != null) {
            output2.encodeNullableSerializableElement(descriptor, 1, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AdBreak.class), Checks3.nullable(new ClassAnnotation(ClassReferences.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer<?>[0]), adManifestLoaded.getAdBreak());
        }
        // downloadTime is written on every call because the decoder requires it.
        output2.encodeLongElement(descriptor, 2, adManifestLoaded.getDownloadTime());
        output2.endStructure(descriptor);
    }
}
