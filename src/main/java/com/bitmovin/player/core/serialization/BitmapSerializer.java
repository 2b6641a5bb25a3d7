/*
 * Serializes an Android Bitmap as a single string: the bitmap is compressed to PNG in memory,
 * Base64-encoded and prefixed, matching the string-kind primitive descriptor named "bitmap".
 * Reading is not supported, and deserialize throws.
 */
package com.bitmovin.player.core.serialization;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PrimitiveDescriptors;
import unnamed.PrimitiveKinds;
import unnamed.SerialDescriptors;

public final class BitmapSerializer implements KSerializer {

    public static final BitmapSerializer INSTANCE = new BitmapSerializer();

    private static final SerialDescriptor descriptor = PrimitiveDescriptors.primitiveDescriptor("bitmap", PrimitiveKinds.STRING);

    private BitmapSerializer() {
        super();
    }

    public void writeBitmap(Encoder encoder, Bitmap value) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 100; the whole image ends up
        // in the in-memory stream.
        value.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // encoded as a PNG data URI
        String dataUri = "data:image/png;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        encoder.encodeString(dataUri);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value)
    {
        writeBitmap(encoder, (Bitmap)value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.deserializationNotSupported(decoder, "Deserializing Bitmap not implemented");
    }
}
