/*
 * Serializes VrConfig as a structure of six optional elements: content type, stereo flag, start
 * position, the interval and threshold for viewing-direction change events, and the viewing
 * window. encodeValue skips any element equal to its default unless the encoder's
 * shouldEncodeDefaults asks for defaults. deserialize fills any element absent from the input with
 * the same default, so the two methods share one set of defaults that must stay in step: None,
 * false, 0.0, 0.25, 5.0 and a viewing window of (0.0, 0.0, 0.0, 0.0, 15, null). The content type
 * uses the serializer from VrContentType's companion; the viewing window uses a contextual
 * reference.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.ObjectsUtil;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StructureEncoder;

public final class VrConfigSerializer implements KSerializer {
    public static final VrConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new VrConfigSerializer();
        // Six elements in this order, so their positions 0 to 5 are the indices that encodeValue
        // and deserialize both use.
        final PluginGeneratedDescriptor obj = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.vr.VrConfig", null, 6, "contentType", true);
        obj.addElement("stereo",  true);
        obj.addElement("startPosition",  true);
        obj.addElement("viewingDirectionChangeEventInterval",  true);
        obj.addElement("viewingDirectionChangeThreshold",  true);
        obj.addElement("viewingWindow",  true);
        descriptor = obj;
    }

    private VrConfigSerializer() {
    }

    public final void encodeValue(final Encoder encoder, final VrConfig vrConfig) {
        final SerialDescriptor getDescriptor = getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(getDescriptor);

        final CompositeEncoder compositeEncoder = beginStructure;
        final VrContentType.Companion companion = VrContentType.Companion;
        // values equal to their defaults are skipped unless the encoder wants defaults
        if ((compositeEncoder.shouldEncodeDefaults(getDescriptor) || vrConfig.getVrContentType() != VrContentType.None)) {
            // The content type is written as a nullable element through the companion's
            // serializer.
            compositeEncoder.encodeNullableSerializableElement(getDescriptor, 0, (KSerializer) companion.serializer(), vrConfig.getVrContentType());
        }


        // Stereo is skipped when false, its default.
        if ((compositeEncoder.shouldEncodeDefaults(getDescriptor) || vrConfig.isStereo())) {
            ((StructureEncoder) beginStructure).encodeBooleanElement(getDescriptor, 1,  vrConfig.isStereo());
        }


        // Double.compare is used rather than ==, so -0.0 counts as different from 0.0 and is
        // written.
        if ((compositeEncoder.shouldEncodeDefaults(getDescriptor) || Double.compare(vrConfig.getStartPosition(), 0.0) != 0)) {
            ((StructureEncoder) beginStructure).encodeDoubleElement(getDescriptor, 2,  vrConfig.getStartPosition());
        }


        // The default interval is 0.25; for example, 0.5 is written and 0.25 is skipped.
        if ((compositeEncoder.shouldEncodeDefaults(getDescriptor) || Double.compare(vrConfig.getViewingDirectionChangeEventInterval(), 0.25) != 0)) {
            ((StructureEncoder) beginStructure).encodeDoubleElement(getDescriptor, 3,  vrConfig.getViewingDirectionChangeEventInterval());
        }


        // The default threshold is 5.0, and any other value is written.
        if ((compositeEncoder.shouldEncodeDefaults(getDescriptor) || Double.compare(vrConfig.getViewingDirectionChangeThreshold(), 5.0) != 0)) {
            ((StructureEncoder) beginStructure).encodeDoubleElement(getDescriptor, 4,  vrConfig.getViewingDirectionChangeThreshold());
        }


        // A new default viewing window is built on every call and compared with
        // ObjectsUtil.areEqual; a window equal to (0.0, 0.0, 0.0, 0.0, 15, null) is skipped.
        if (compositeEncoder.shouldEncodeDefaults(getDescriptor) || !ObjectsUtil.areEqual(vrConfig.getViewingWindow(), (Object) new VrViewingWindowConfig(0.0, 0.0, 0.0, 0.0, 15, null))) {
            ((StructureEncoder) beginStructure).encodeSerializableElement(getDescriptor, 5, new ContextualSerializerRef(ClassReferences.kotlinClass(VrViewingWindowConfig.class), null, new KSerializer[0]), vrConfig.getViewingWindow());
        }
        ((CompositeEncoder)beginStructure).endStructure(this.getDescriptor());
    }


    @Override
    public VrConfig deserialize(final Decoder decoder) {
        final SerialDescriptor getDescriptor = getDescriptor();
        final CompositeDecoder c = decoder.beginStructure(getDescriptor);
        int e = 1;
        // a tracks the elements read, one bit per index: 0x1 content type, 0x2 stereo, 0x4 start
        // position, 0x8 interval, 0x10 threshold, 0x20 viewing window.
        int a = 0;
        boolean q = false;
        VrViewingWindowConfig vrViewingWindowConfig = null;
        VrContentType vrContentType = null;
        // y holds the start position, y3 the interval from index 3 and y2 the threshold from index
        // 4, so the variable suffixes do not follow the indices.
        double y = 0.0;
        double y2 = 0.0;
        double y3 = 0.0;
        while (e != 0) {
            final int t = c.decodeElementIndex(getDescriptor);
            // -1 ends the loop; indices 0 to 5 fill the matching variable and bit, and any other
            // index leaves the method.
            switch (t) {

                case -1: {
                    e = 0;
                    continue;
                }
                case 0: {
                    // A decoded null content type stays null, because the bit is still set; the
                    // None default applies only when the element is absent.
                    vrContentType = (VrContentType)c.decodeNullableSerializableElement(getDescriptor, 0, (KSerializer)VrContentType.Companion.serializer(), (Object)vrContentType);
                    a |= 0x1;
                    continue;
                }
                case 1: {
                    q = c.decodeBooleanElement(getDescriptor, 1);
                    a |= 0x2;
                    continue;
                }
                case 2: {
                    y = c.decodeDoubleElement(getDescriptor,  2);
                    a |= 0x4;
                    continue;
                }
                case 3: {
                    y3 = c.decodeDoubleElement(getDescriptor,  3);
                    a |= 0x8;
                    continue;
                }

                case 4: {
                    y2 = c.decodeDoubleElement(getDescriptor,  4);
                    a |= 0x10;
                    continue;
                }
                case 5: {
                    vrViewingWindowConfig = (VrViewingWindowConfig)c.decodeSerializableElement(getDescriptor, 5, new ContextualSerializerRef(
                            ClassReferences.kotlinClass(VrViewingWindowConfig.class), null, new KSerializer[0]), (Object)vrViewingWindowConfig);
                    a |= 0x20;
                    continue;
                }
                default: {
                    CoroutineError.unknownFieldIndex(t);
                    return null;
                }
            }
        }
        c.endStructure(getDescriptor);
        // fields missing from the input fall back to the VrConfig defaults
        VrContentType vrContentType2 = null;
        if ((a & 0x1) != 0x0) {
            vrContentType2 = vrContentType;
        }
        else {
            vrContentType2 = VrContentType.None;
        }

        // Stereo and start position need no else branch because their defaults, false and 0.0, are
        // already the initial values.
        boolean b = false;
        if ((a & 0x2) != 0x0) {
            b = q;
        }
        double n = 0;
        if ((a & 0x4) != 0x0) {
            n = y;
        }
        double n2 = 0;
        if ((a & 0x8) != 0x0) {
            n2 = y3;
        }
        else {
            n2 = 0.25;
        }
        double n3 = 0;
        if ((a & 0x10) != 0x0) {
            n3 = y2;
        }
        else {
            n3 = 5.0;
        }
          VrViewingWindowConfig vrViewingWindowConfig2 = null;
        if ((a & 0x20) != 0x0) {
            vrViewingWindowConfig2 = vrViewingWindowConfig;
        }
        else {
            // An absent window gets a new default VrViewingWindowConfig that matches the one
            // encodeValue compares against.
            vrViewingWindowConfig2 = new VrViewingWindowConfig(0.0, 0.0, 0.0, 0.0, 15, null);
        }

        // Arguments follow element order; for example, input with only stereo set to true yields
        // (None, true, 0.0, 0.25, 5.0, default window).
        return new VrConfig((VrContentType)vrContentType2, b, n, n2, n3, (VrViewingWindowConfig)vrViewingWindowConfig2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        this.encodeValue(encoder, (VrConfig)o);
    }
}
