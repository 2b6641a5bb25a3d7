/*
 * Encodes TimelineReferencePoint as the lowercase string "start" or "end" instead of a structure.
 * Decoding maps "end" to End and every other string, including "start", to Start, so any decoded
 * string yields a value. Encoding handles the two constants by name. getDescriptor reports a
 * string primitive, which matches the decodeString and encodeString calls.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions;
import unnamed.ObjectsUtil;
import unnamed.PrimitiveDescriptors;
import unnamed.PrimitiveKinds;

public final class TimelineReferencePointSerializer implements KSerializer<TimelineReferencePoint> {
    public static final TimelineReferencePointSerializer INSTANCE = new TimelineReferencePointSerializer();

    private TimelineReferencePointSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, TimelineReferencePoint timelineReferencePoint) {
        serializeReferencePoint(encoder, timelineReferencePoint);
    }

    @Override
    public TimelineReferencePoint deserialize(Decoder decoder) {
        String value = decoder.decodeString();
        // Comparison is exact, so "End" or "middle" does not match and falls through to Start.
        if (ObjectsUtil.areEqual(value, "end")) {
            return TimelineReferencePoint.End;
        }
        if (ObjectsUtil.areEqual(value, "start")) {
            return TimelineReferencePoint.Start;
        }
        // An unrecognised string yields Start rather than an error.
        return TimelineReferencePoint.Start;
    }

    public void serializeReferencePoint(Encoder encoder, TimelineReferencePoint value) {
        String serializedValue = null;
        // A switch on a null enum value throws NullPointerException before any branch runs.
        switch (value) {
            case Start:
                serializedValue = "start";
                break;
            case End:
                serializedValue = "end";
                break;
            default:
                // Reached only for a constant other than Start or End; nothing is written then.
                Assertions.noBranchMatched();
                return;
        }
        encoder.encodeString(serializedValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Computed on each call rather than held in a field; the name and the string kind describe
        // the primitive form that serialize and deserialize use.
        return PrimitiveDescriptors.primitiveDescriptor("TimelineReferencePoint", PrimitiveKinds.STRING);
    }
}
