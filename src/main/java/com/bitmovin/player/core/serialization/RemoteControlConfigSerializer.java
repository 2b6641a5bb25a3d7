/*
 * Writes a RemoteControlConfig as a flat structure of string elements that is built per value: an
 * optional receiverStylesheetUrl entry followed by one entry per custom receiver config key.
 * Decoding is not supported. encodeValue first builds a descriptor that names these elements
 * through buildElements, then writes each value against it at the matching index. beginStructure,
 * endStructure and getDescriptor use the descriptor of the RemoteControlConfigSurrogate serializer
 * instead. Both passes over the custom map iterate its keySet, so element names and written values
 * line up only if that order is the same both times.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArrayUtils;
import unnamed.BuiltSerialDescriptor;
import unnamed.CollectionsJVM;
import unnamed.CompositeEncoder;
import unnamed.DescriptorBuilder;
import unnamed.Preconditions;
import unnamed.SerialDescriptors;
import unnamed.StringChecks;
import unnamed.StringSerializer;
import unnamed.StructureKinds;
import unnamed.Unit;
import unnamed.ValueWriter;

public final class RemoteControlConfigSerializer implements KSerializer {
    public static final RemoteControlConfigSerializer INSTANCE = new RemoteControlConfigSerializer();

    /**
     * Taken from the surrogate serializer once, when the class loads; getDescriptor reports this
     * descriptor, not the per-value one built in encodeValue.
     */
    private static final SerialDescriptor descriptor = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();

    private RemoteControlConfigSerializer() {
    }

    public void encodeValue(Encoder encoder, RemoteControlConfig value) {
        // The stylesheet URL gets its own element only when it is set and the custom map has no
        // key of the same name. With such a key, the custom entry takes that name instead and the
        // URL is not written.
        boolean hasStylesheetUrl = (value.getReceiverStylesheetUrl() != null) && !value.getCustomReceiverConfig().containsKey("receiverStylesheetUrl");
        // custom entries come after the stylesheet URL element when it is written
        int stylesheetOffset = hasStylesheetUrl ? 1 : 0;

        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        if (!StringChecks.isBlank("RemoteControlConfigSerializer")) {
            DescriptorBuilder builder = new DescriptorBuilder("RemoteControlConfigSerializer");
            buildElements(hasStylesheetUrl, value, builder);
            // The element count comes from the names buildElements added. For example, a set URL
            // with custom keys a and b gives three elements: receiverStylesheetUrl at 0, a at 1, b
            // at 2.
            BuiltSerialDescriptor elementsDescriptor = new BuiltSerialDescriptor("RemoteControlConfigSerializer", StructureKinds.CLASS, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);

            SerialDescriptor desc = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Index 0 holds the URL only when hasStylesheetUrl is true; String.valueOf turns the
            // non-null URL into its text.
            if (hasStylesheetUrl)
                ((ValueWriter) composite).encodeStringElement(elementsDescriptor, 0, String.valueOf(value.getReceiverStylesheetUrl()));

            int index = 0;
            for (Object element : value.getCustomReceiverConfig().keySet()) {
                int nextIndex = index + 1;
                // index becomes negative only after int overflow past Integer.MAX_VALUE entries,
                // and CollectionsJVM.throwIndexOverflow is called then.
                if (index < 0) {
                    CollectionsJVM.throwIndexOverflow();
                    throw null;
                }
                // Each value is shifted by stylesheetOffset, so in the example a is written at 1
                // and b at 2; String.valueOf writes a null value as the text null.
                String key = (String) element;
                ((ValueWriter) composite).encodeStringElement(elementsDescriptor, index + stylesheetOffset, String.valueOf(value.getCustomReceiverConfig().get(key)));
                index = nextIndex;
            }
            composite.endStructure(desc);
            return;
        }
        Preconditions.fail("Blank serial names are prohibited");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (RemoteControlConfig) obj);
    }

    /**
     * This method always throws the result of SerialDescriptors.unsupported, so
     * RemoteControlConfig can only be encoded here.
     */
    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.unsupported(decoder, "Deserializing RemoteControlConfig not implemented");
    }

    /**
     * Adds receiverStylesheetUrl first when flagged, then each custom key in keySet order, all
     * with the string descriptor; encodeValue relies on this order for its indices.
     */
    private static final Unit buildElements(boolean hasStylesheetUrl, RemoteControlConfig remoteControlConfig, DescriptorBuilder builder) {
        if (hasStylesheetUrl)
            builder.element("receiverStylesheetUrl", StringSerializer.DESCRIPTOR);

        for (String key : remoteControlConfig.getCustomReceiverConfig().keySet())
            builder.element(key, StringSerializer.DESCRIPTOR);

        return Unit.INSTANCE;
    }
}
