/*
 * Base for serializers that write an AdSource2 as a LinearAdSurrogate but cannot read one back.
 * Each subclass passes an ad class, and the text of fj1.d on it becomes the serial name of a
 * descriptor that has the surrogate's descriptor as its single type parameter. Encoding copies ten
 * properties into the surrogate and delegates to the surrogate's serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ad.AdSource2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.b85;
import unnamed.fj1;
import unnamed.gj1;
import unnamed.hnb;
import unnamed.hv8;
import unnamed.mj9;
import unnamed.o80;
import unnamed.ur;
import unnamed.xj9;

public abstract class DefaultLinearAdSerializer implements KSerializer {
    private final SerialDescriptor descriptor;

    public DefaultLinearAdSerializer(b85 adClass) {
        super();
        // String.valueOf guarantees a non-null string here, even if d returns null.
        String serialName = String.valueOf(((fj1)adClass).d());
        SerialDescriptor[] typeParameters = new SerialDescriptor[]{LinearAdSurrogate.Companion.serializer().getDescriptor()};
        // A name flagged by mj9.V0 stops construction with an error message before the descriptor
        // field is assigned.
        if (mj9.V0(serialName)) {
            ur.e("Blank serial names are prohibited");
            throw null;
        } else {
            gj1 builder = new gj1(serialName);
            // The element count is taken from the fresh builder for this name, and the surrogate's
            // descriptor is passed as the only type parameter.
            this.descriptor = new hv8(serialName, xj9.p, builder.c.size(), o80.i0(typeParameters), builder);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeValue(encoder, (AdSource2)value);
    }

    public void encodeValue(Encoder encoder, AdSource2 value) {
        // Argument order must match the LinearAdSurrogate constructor, and the surrogate, not
        // AdSource2, defines what is written.
        LinearAdSurrogate surrogate = new LinearAdSurrogate(value.getWidth(), value.getHeight(), value.isLinear(), value.getId(), value.getMediaFileUrl(), value.getClickThroughUrl(), value.getData(), value.getDuration(), value.getSkippableAfter(), value.getUiConfig());
        KSerializer<LinearAdSurrogate> serializer = (KSerializer<LinearAdSurrogate>)LinearAdSurrogate.Companion.serializer();
        encoder.o(serializer, surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw hnb.h(decoder, "Deserializing DefaultLinearAd not implemented");
    }
}
