/*
 * Converts PlayerEvent.SourceAdded events to and from a structure with a source at index 0 and an
 * int index at index 1. The source is not handled by a fixed serializer. Each direction instead
 * builds a ContextualSerializerRef around the Source class, with a KClassReference and an empty
 * array of argument serializers, and both sides use the same shape. serialize forwards to
 * writeSourceAdded, which writes source and then index. deserialize collects both in any order,
 * tracks them in a bit mask, and builds the event only when both bits are set.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.KClassReference;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class SourceAddedSerializer implements KSerializer<PlayerEvent.SourceAdded> {

    public static final SourceAddedSerializer INSTANCE = new SourceAddedSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count of 2 must equal the names registered, source then index, since element indices
        // 0 and 1 follow that order.
        PluginGeneratedDescriptor pluginGeneratedDescriptor = SerialDescriptors.i(
            "com.bitmovin.player.api.event.PlayerEvent.SourceAdded", null, 2, "source", false
        );
        pluginGeneratedDescriptor.j("index", false);
        descriptor = pluginGeneratedDescriptor;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private SourceAddedSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.SourceAdded sourceAdded) {
        writeSourceAdded(encoder, sourceAdded);
    }

    @Override
    public final PlayerEvent.SourceAdded deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.c(serialDescriptor);
        Source source = null;
        // index defaults to 0 but is used only after bit 2 confirms it was read.
        int index = 0;
        // one bit per property that has been read
        int readMask = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop, 0 reads source, 1 reads the int index, and any other value exits
            // through CoroutineError.f with no event built.
            int elementIndex = beginStructure.t(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                // A new ContextualSerializerRef for Source is built on every source element, with
                // a KClassReference and no argument serializers, matching the one built in
                // writeSourceAdded.
                source = (Source) beginStructure.z(
                    serialDescriptor, 0,
                    new ContextualSerializerRef(
                        ClassReferences.a(Source.class),
                        new KClassReference(
                            ClassReferences.a(Source.class),
                            new Annotation[0]
                        ),
                        new KSerializer[0]
                    ),
                    source
                );
                readMask |= 1;
            } else if (elementIndex != 1) {
                CoroutineError.f(elementIndex);
                return null;
            } else {
                // The int read here is the element at index 1 of the event, not the loop's
                // elementIndex.
                index = beginStructure.n(serialDescriptor, 1);
                readMask |= 2;
            }
        }
        beginStructure.b(serialDescriptor);
        // For example, readMask 3 builds the event, while readMask 2 (index only) goes to
        // LazyFactory.T because source is missing.
        if (3 == (readMask & 3)) {
            return new PlayerEvent.SourceAdded(source, index);
        }
        // both properties are required
        LazyFactory.T(readMask, 3, serialDescriptor);
        throw null;
    }

    /**
     * Writes source at index 0 through a freshly built contextual reference, then the int index
     * through S, and finishes with b; neither property is conditional.
     */
    public final void writeSourceAdded(Encoder encoder, PlayerEvent.SourceAdded sourceAdded) {
        SerialDescriptor serialDescriptor = descriptor;
        // The call S takes the element index first and the descriptor last, unlike the U call
        // before it, so keep that argument order when editing.
        CompositeEncoder beginStructure = encoder.c(serialDescriptor);
        ((CompositeEncoder2) beginStructure).U(
            serialDescriptor, 0,
            new ContextualSerializerRef(
                ClassReferences.a(Source.class),
                new KClassReference(ClassReferences.a(Source.class), new Annotation[0]),
                new KSerializer[0]
            ),
            sourceAdded.getSource()
        );
        ((CompositeEncoder2) beginStructure).S(1, sourceAdded.getIndex(), serialDescriptor);
        ((CompositeEncoder2) beginStructure).b(serialDescriptor);
    }
}
