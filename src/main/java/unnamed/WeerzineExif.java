/*
 * Immutable pair of a key and a value string, compared by value; either field may be null.
 */
package unnamed;

public final class WeerzineExif {
    public final String key;
    public final String value;

    public WeerzineExif(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeerzineExif)) {
            return false;
        }
        WeerzineExif weerzineExif = (WeerzineExif) obj;
        return ObjectsUtil.areEqual(this.key, weerzineExif.key) && ObjectsUtil.areEqual(this.value, weerzineExif.value);
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        int i = 0;
        // Null fields hash as 0, so the result is key * 31 + value.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        String str = this.key;
        String str2 = this.value;
        // HashUtils.concat builds the text from the label and both fields in order.
        return HashUtils.concat("WeerzineExif(key=", str, ", value=", str2, ")");
    }
}
