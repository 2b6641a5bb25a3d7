/*
 * Append-only store of int, float and String entries. Each type keeps a key array and a value
 * array in parallel, plus a count of used slots. Entries are never replaced or removed, so putting
 * the same key twice stores two entries. The arrays must be non-empty before the first put,
 * because doubling a zero-length array leaves it empty.
 */
package unnamed;

import java.util.Arrays;

public final class TypedBundle {
    public int[] intKeys;
    public int[] intValues;
    public int intCount;
    public float[] floatValues;
    public int[] floatKeys;
    public int floatCount;
    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount;

    // Each put doubles both backing arrays when they are full.
    public final void putFloat(int key, float value) {
        int[] keys = this.floatKeys;
        // Growth is checked against the key array only, so the value array must be at least as
        // long. Example: with length 4 and count 4, both arrays grow to 8 and the new entry goes
        // to index 4.
        if (this.floatCount >= keys.length) {
            this.floatKeys = Arrays.copyOf(keys, keys.length * 2);
            float[] values = this.floatValues;
            this.floatValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.floatCount;
        this.floatKeys[index] = key;
        this.floatCount = index + 1;
        this.floatValues[index] = value;
    }

    public final void putInt(int key, int value) {
        int[] keys = this.intKeys;
        // Same growth rule as putFloat: the key length decides, and both arrays double together.
        if (this.intCount >= keys.length) {
            this.intKeys = Arrays.copyOf(keys, keys.length * 2);
            int[] values = this.intValues;
            this.intValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.intCount;
        this.intKeys[index] = key;
        this.intCount = index + 1;
        this.intValues[index] = value;
    }

    public final void putString(int key, String value) {
        int[] keys = this.stringKeys;
        // Same growth rule as putFloat; the stored String may be null.
        if (this.stringCount >= keys.length) {
            this.stringKeys = Arrays.copyOf(keys, keys.length * 2);
            String[] values = this.stringValues;
            this.stringValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.stringCount;
        this.stringKeys[index] = key;
        this.stringCount = index + 1;
        this.stringValues[index] = value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypedBundle{mCountInt=");
        sb.append(this.intCount);
        sb.append(", mCountFloat=");
        sb.append(this.floatCount);
        sb.append(", mCountString=");
        sb.append(this.stringCount);
        // The boolean count is always reported as 0; the class has no boolean storage.
        sb.append(", mCountBoolean=0}");
        return sb.toString();
    }
}
