/*
 * Holds raw ICY metadata bytes with an optional title and url, and copies the title into a
 * MediaMetadataBuilder when present.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements ControlEntry {
    public final byte[] data;

    public final String title;
    public final String url;

    public IcyMetadata(byte[] data, String title, String url) {
        this.data = data;
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || IcyMetadata.class != other.getClass()) {
            return false;
        }
        // Equality and hashCode use only the bytes, so entries with the same data but a different
        // title or url are equal.
        return Arrays.equals(this.data, ((IcyMetadata) other).data);
    }

    @Override // unnamed.ControlEntry
    public final void populateMetadata(MediaMetadataBuilder builder) {
        String title = this.title;
        // A null title leaves the builder's existing title untouched.
        if (title != null) {
            builder.title = title;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "ICY: title=\"" + this.title + "\", url=\"" + this.url + "\", rawMetadata.length=\"" + this.data.length + "\"";
    }
}
