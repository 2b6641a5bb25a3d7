/*
 * Converts SourceEvent.DownloadFinished values to and from kotlinx.serialization's
 * element-by-element form, using one static seven-element descriptor that both directions index by
 * position. deserialize loops over the indices handed back by the composite decoder, stores each
 * element in a local and records it in a bitmask. serializeValue writes all seven elements in
 * descriptor order. Every element is declared non-optional, so decoding fails unless all seven
 * were read, and encoding writes all of them on every call.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.EnumValuesSerializer;
import unnamed.LazyFactory;
import unnamed.MissingFieldErrors;
import unnamed.PluginGeneratedDescriptor;
import unnamed.StringValueSerializer;

/**
 * Holds no per-call state: the private constructor leaves INSTANCE as the only instance, and each
 * call keeps its values in locals, with the static descriptor as the only shared field.
 */
public final class DownloadFinishedSerializer implements KSerializer {
    public static final DownloadFinishedSerializer INSTANCE = new DownloadFinishedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used in both methods: downloadType is 0, url 1, and so
        // on up to isSuccess at 6. The count 7 must match the number of names, and each false flag
        // marks its element as required. Reordering names without also changing the switch cases
        // and the encode indices would put values in the wrong fields.
        PluginGeneratedDescriptor generated = LazyFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.DownloadFinished", null, 7, "downloadType", false);
        generated.addElement("url", false);
        generated.addElement("lastRedirectLocation", false);
        generated.addElement("downloadTime", false);
        generated.addElement("httpStatus", false);
        generated.addElement("size", false);
        generated.addElement("isSuccess", false);
        descriptor = generated;
    }

    private DownloadFinishedSerializer() {
    }

    @Override
    public final SourceEvent.DownloadFinished deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.c(desc);
        boolean running = true;
        // one bit per decoded element
        int seen = 0;
        // These are placeholders only; because every element is required, none of these zero or
        // null values reach the constructor.
        boolean success = false;
        HttpRequestType downloadType = null;
        String url = null;
        String lastRedirectLocation = null;
        double downloadTime = 0.0;
        int httpStatus = 0;
        long size = 0L;
        while (running) {
            int index = input.t(desc);
            switch (index) {
                // -1 is the loop's exit signal; continue goes back to the while check, which now
                // fails.
                case -1:
                    running = false;
                    continue;
                case 0:
                    HttpRequestType[] types = HttpRequestType.values();
                    types.getClass();
                    // The enum serializer is built from HttpRequestType.values() on every read and
                    // is named by the enum's full class name, the same as in serializeValue.
                    downloadType = (HttpRequestType)input.z(desc, 0, new EnumValuesSerializer("com.bitmovin.player.api.network.HttpRequestType", types), downloadType);
                    seen |= 1;
                    break;
                case 1:
                    url = input.r(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // lastRedirectLocation is read through StringValueSerializer with its own
                    // call, matching the nullable encode in serializeValue, while url at index 1
                    // is read as a plain string.
                    lastRedirectLocation = (String)input.w(desc, 2, StringValueSerializer.INSTANCE, lastRedirectLocation);
                    seen |= 4;
                    break;
                case 3:
                    downloadTime = input.y(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    httpStatus = input.n(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    size = input.h(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    success = input.q(desc, 6);
                    seen |= 64;
                    break;
                // Any index outside 0..6 goes to CoroutineError.unknownIndex, and null is returned
                // if that call returns.
                default:
                    CoroutineError.unknownIndex(index);
                    return null;
            }
        }
        input.b(desc);
        // 127 is the low seven bits, one per element. Example: if httpStatus (bit 16) never
        // arrived, seen & 127 is 111, so MissingFieldErrors.raise receives 111 and 127.
        if (127 != (seen & 127)) {
            MissingFieldErrors.raise(seen, 127, desc);
            throw null;
        }
        // Arguments follow descriptor order, with success last, not the order in which the locals
        // are declared.
        return new SourceEvent.DownloadFinished(downloadType, url, lastRedirectLocation, downloadTime, httpStatus, size, success);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeValue(encoder, (SourceEvent.DownloadFinished)value);
    }

    /**
     * Writes elements 0 through 6 with no default checks, in descriptor order. encodeIntElement
     * below takes the index first, before the value and the descriptor, unlike the other encode
     * calls.
     */
    public final void serializeValue(Encoder encoder, SourceEvent.DownloadFinished finished) {
        encoder.getClass();
        finished.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.c(desc);
        HttpRequestType[] types = HttpRequestType.values();
        types.getClass();
        EnumValuesSerializer typeSerializer = new EnumValuesSerializer("com.bitmovin.player.api.network.HttpRequestType", types);
        HttpRequestType downloadType = finished.getDownloadType();
        ((CompositeEncoder2)output).encodeSerializableElement(desc, 0, typeSerializer, downloadType);
        String url = finished.getUrl();
        ((CompositeEncoder2)output).encodeStringElement(desc, 1, url);
        String lastRedirectLocation = finished.getLastRedirectLocation();
        ((CompositeEncoder2)output).encodeNullableSerializableElement(desc, 2, StringValueSerializer.INSTANCE, lastRedirectLocation);
        double downloadTime = finished.getDownloadTime();
        ((CompositeEncoder2)output).encodeDoubleElement(desc, 3, downloadTime);
        int httpStatus = finished.getHttpStatus();
        ((CompositeEncoder2)output).encodeIntElement(4, httpStatus, desc);
        long size = finished.getSize();
        ((CompositeEncoder2)output).encodeLongElement(desc, 5, size);
        boolean success = finished.isSuccess();
        ((CompositeEncoder2)output).encodeBooleanElement(desc, 6, success);
        output.b(desc);
    }
}
