/*
 * Holds a URL string as a PrimitiveDescriptors value whose equality and hash depend only on that
 * string, so instances with the same text match in sets and maps. toString prints the value as
 * OpenUrl(url=...).
 */
package unnamed;

public final class OpenUrl extends PrimitiveDescriptors {
    public final String str;

    public OpenUrl(String str) {
        this.str = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenUrl) || !this.str.equals(((OpenUrl) obj).str)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.str.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("OpenUrl(url=", this.str, ")");
    }
}
