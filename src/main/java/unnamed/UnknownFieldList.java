/*
 * Overview: stores protobuf fields as two parallel arrays, each tag packing the field number above
 * three wire-type bits, each value a Long, Integer, ByteSequence or nested list. addField appends
 * to a mutable instance and grows the arrays through ensureCapacity. getSerializedSize totals the
 * encoded size and caches it. writeTo emits each field through the ProtoWriter held by the
 * delegate, recursing into nested group lists. equals and hashCode look only at the first count
 * entries.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldList {
    /**
     * Shared empty instance; it is not mutable, so addField on it fails.
     */
    public static final UnknownFieldList DEFAULT_INSTANCE = new UnknownFieldList(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; array entries at or above it are ignored.
     */
    public int count;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    public UnknownFieldList(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldList newMutableInstance() {
        // Starts with room for eight fields.
        return new UnknownFieldList(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        // Only the first call computes the total; later calls return the cached value.
        if (i == -1) {
            i = 0;
            for (int i2 = 0; i2 < this.count; i2 = i2 + 1) {
                int iComputeTagSize;
                int iComputeVarintSize;
                int iStoreTag = this.tags[i2];
                // The low three bits hold the wire type, the rest the field number.
                int tag = iStoreTag >>> 3;
                int wireType = iStoreTag & 7;
                if (wireType == 0) {
                    long longValue = ((Long) this.values[i2]).longValue();
                    iComputeTagSize = ProtoWriter.computeTagSize(tag << 3);
                    iComputeVarintSize = ProtoWriter.computeVarintSize(longValue);
                } else if (wireType == 1) {
                    ((Long) this.values[i2]).getClass();
                    int iComputeTagSize2 = ProtoWriter.computeTagSize(tag << 3) + 8;
                    i += iComputeTagSize2;
                    continue;
                } else if (wireType == 2) {
                    ByteSequence byteSequence = (ByteSequence) this.values[i2];
                    int iComputeTagSize3 = ProtoWriter.computeTagSize(tag << 3);
                    iComputeVarintSize = byteSequence.size();
                    // The byte length is passed both as the length and as the payload size,
                    // together with the tag size and the running total, which is returned updated.
                    i = ProtoSizes.addLengthDelimited(iComputeVarintSize, iComputeVarintSize, iComputeTagSize3, i);
                    continue;
                } else if (wireType == 3) {
                    int iComputeTagSize4 = ProtoWriter.computeTagSize(tag << 3);
                    // A group is framed by a start tag and an end tag, so the tag size counts
                    // twice, plus the nested list's own size.
                    iComputeTagSize = iComputeTagSize4 + iComputeTagSize4;
                    iComputeVarintSize = ((UnknownFieldList) this.values[i2]).getSerializedSize();
                } else if (wireType == 5) {
                    ((Integer) this.values[i2]).getClass();
                    // A fixed32 field adds four bytes after its tag.
                    int iComputeTagSize5 = ProtoWriter.computeTagSize(tag << 3) + 4;
                    i += iComputeTagSize5;
                    continue;
                } else {
                    // Wire types 4, 6 and 7 are rejected; the method returns 0 and caches nothing.
                    InvalidTagException invalidTagException = new InvalidTagException();
                    Unsupported.report(invalidTagException);
                    return 0;
                }
                i += iComputeVarintSize + iComputeTagSize;
            }
            this.memoizedSize = i;
        }
        return i;
    }

    public final void addField(int i, Object obj) {
        if (!this.mutable) {
            Unsupported.fail();
            return;
        }
        // Growing first keeps the slot at index count inside both arrays.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = i;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    public final void writeTo(TaggedDelegate2 taggedDelegate2) throws WriteException {
        ProtoWriter protoWriter = (ProtoWriter) taggedDelegate2.target;
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int iStoreTag = this.tags[i];
                Object objLoadValue = this.values[i];
                int tag = iStoreTag >>> 3;
                int wireType = iStoreTag & 7;
                if (wireType == 0) {
                    protoWriter.writeVarint64(tag, ((Long) objLoadValue).longValue());
                } else if (wireType == 1) {
                    protoWriter.writeFixed64(tag, ((Long) objLoadValue).longValue());
                } else if (wireType == 2) {
                    protoWriter.writeBytes(tag, (ByteSequence) objLoadValue);
                } else if (wireType == 3) {
                    // A nested group's fields go between a start tag of type 3 and an end tag of
                    // type 4, written through the same delegate.
                    protoWriter.writeTag(tag, 3);
                    ((UnknownFieldList) objLoadValue).writeTo(taggedDelegate2);
                    protoWriter.writeTag(tag, 4);
                } else if (wireType == 5) {
                    protoWriter.writeFixed32(tag, ((Integer) objLoadValue).intValue());
                } else {
                    // Fields written before an invalid wire type stay written.
                    Errors.report(new InvalidTagException());
                    return;
                }
            }
        }
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            // Grows to the larger of the requested size and one and a half times count, but never
            // below 8; for example, count 8 and request 9 give 12, and a first add to an empty
            // list gives 8.
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldList)) {
            UnknownFieldList unknownFieldList = (UnknownFieldList) obj;
            int i = this.count;
            // Different array capacities do not matter: only the first count tags and values are
            // compared, and mutable and the cached size are ignored.
            if (i == unknownFieldList.count) {
                int[] iArr = this.tags;
                int[] iArr2 = unknownFieldList.tags;
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        z = true;
                        break;
                    }
                    if (iArr[i2] != iArr2[i2]) {
                        z = false;
                        break;
                    }
                    i2++;
                }
                if (z) {
                    Object[] objArr = this.values;
                    Object[] objArr2 = unknownFieldList.values;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= this.count) {
                            z2 = true;
                            break;
                        }
                        if (!objArr[i3].equals(objArr2[i3])) {
                            z2 = false;
                            break;
                        }
                        i3++;
                    }
                    return z2;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes count, tags and values over the same slots that equals compares; an empty list
        // hashes to 506991.
        int i = (this.count + 527) * 31;
        int i2 = 17;
        for (int i3 = 0; i3 < this.count; i3 = i3 + 1) {
            i2 = (i2 * 31) + this.tags[i3];
        }
        int i4 = (i + i2) * 31;
        int i5 = 17;
        for (int i6 = 0; i6 < this.count; i6 = i6 + 1) {
            i5 = (i5 * 31) + this.values[i6].hashCode();
        }
        return i4 + i5;
    }
}
