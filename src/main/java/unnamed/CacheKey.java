/*
 * Immutable key made of a target width and height plus four strings that may be null, compared by
 * value so equal keys match in hash-based lookups.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey {

    public final int idealWidth;

    public final int idealHeight;

    public final String dominantColor;

    public final String averagedColor;

    public final String shortSummary;

    public final String extraIdentifier;

    public CacheKey(
            int idealWidth,
            int idealHeight,
            String dominantColor,
            String averagedColor,
            String shortSummary,
            String extraIdentifier) {
        this.idealWidth = idealWidth;
        this.idealHeight = idealHeight;
        this.dominantColor = dominantColor;
        this.averagedColor = averagedColor;
        this.shortSummary = shortSummary;
        this.extraIdentifier = extraIdentifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison; since the class is final, only another CacheKey gets past this
        // check.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CacheKey cacheKey = (CacheKey) o;

        if (idealWidth != cacheKey.idealWidth) {
            return false;
        }
        if (idealHeight != cacheKey.idealHeight) {
            return false;
        }
        // TextUtils.equals treats two nulls as equal and compares non-null strings by content, so
        // any string field may be null.
        if (!TextUtils.equals(dominantColor, cacheKey.dominantColor)) {
            return false;
        }
        if (!TextUtils.equals(averagedColor, cacheKey.averagedColor)) {
            return false;
        }
        if (!TextUtils.equals(shortSummary, cacheKey.shortSummary)) {
            return false;
        }
        return TextUtils.equals(extraIdentifier, cacheKey.extraIdentifier);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash over the same six fields equals compares, with null strings adding 0;
        // for width 2, height 3 and all strings null it gives (2*31+3)*31^4 = 60028865.
        int result = idealWidth;
        result = 31 * result + idealHeight;
        result = 31 * result + (dominantColor != null ? dominantColor.hashCode() : 0);
        result = 31 * result + (averagedColor != null ? averagedColor.hashCode() : 0);
        result = 31 * result + (shortSummary != null ? shortSummary.hashCode() : 0);
        result = 31 * result + (extraIdentifier != null ? extraIdentifier.hashCode() : 0);
        return result;
    }

}
