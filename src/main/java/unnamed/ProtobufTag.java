/*
 * Represents a Protobuf annotation value made at runtime, with a chosen tag and the default
 * integer encoding. equals and hashCode are written against the annotation interface, so an
 * instance equals any ProtobufAnnotation that has the same tag and DEFAULT encoding.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements ProtobufAnnotation {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public IntEncodingMode intEncoding() {
        return IntEncodingMode.DEFAULT;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufAnnotation other = (ProtobufAnnotation) obj;
        // Equality checks the interface methods rather than the class, so a reflected annotation
        // with the same tag and encoding also matches.
        return this.tag == other.tag() && IntEncodingMode.DEFAULT.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        // Sum of one XOR term per member, each mixing a fixed constant with that member's hash, so
        // equal tag and encoding always give equal hashes.
        return (this.tag ^ 14552422) + (IntEncodingMode.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncodingMode.DEFAULT + ")";
    }
}
