/*
 * A frame with id "GEOB" that holds a MIME type, a file name, a description and raw bytes.
 * Equality compares all four values, and the bytes are compared by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame2 extends FrameBase {
    public final byte[] data;
    public final String description;
    public final String filename;
    public final String mimeType;

    public GeobFrame2(String mimeType2, String filename2, String description2, byte[] data2) {
        super("GEOB");
        this.mimeType = mimeType2;
        this.filename = filename2;
        this.description = description2;
        this.data = data2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GeobFrame2.class != obj.getClass()) {
            return false;
        }
        GeobFrame2 other = (GeobFrame2) obj;
        // mimeType may be null, since it is compared with Objects.equals and hashed as 0. filename
        // and description are dereferenced directly, so a null in either throws in equals and
        // hashCode.
        if (!Objects.equals(this.mimeType, other.mimeType) || !this.filename.equals(other.filename) || !this.description.equals(other.description) || !Arrays.equals(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // The hash starts from 527 plus the mimeType hash, folds in filename and description with
        // multiplier 31, and then adds the content hash of data.
        return Arrays.hashCode(this.data) + StringUtils.hashString(StringUtils.hashString(((str != null ? str.hashCode() : 0) + 527) * 31, 31, this.filename), 31, this.description);
    }

    @Override
    public final String toString() {
        // The byte payload is left out of the text.
        return this.frameId + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
