/*
 * Value object over an image list, with equals, hashCode and toString derived from that list.
 */
package unnamed;

import java.util.List;

public final class WeerzineHeader {
    public final List images;

    public WeerzineHeader(List images) {
        // getClass() is called only to throw NullPointerException when images is null.
        images.getClass();
        this.images = images;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WeerzineHeader) && ObjectsUtil.areEqual(this.images, ((WeerzineHeader) obj).images);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.images.hashCode();
    }

    @Override
    public final String toString() {
        return "WeerzineHeader(images=" + this.images + ")";
    }
}
