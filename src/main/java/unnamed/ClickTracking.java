/*
 * Value pair of an optional id and a required URL, compared and hashed by both fields.
 */
package unnamed;

public final class ClickTracking {
    public final String id;
    public final String url;

    public ClickTracking(String id, String url) {
        // url.getClass() throws NullPointerException on a null url, while id may be null.
        url.getClass();
        this.id = id;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickTracking)) {
            return false;
        }
        ClickTracking clickTracking = (ClickTracking) obj;
        if (!ObjectsUtil.areEqual(this.id, clickTracking.id)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.url, clickTracking.url);
    }

    public final int hashCode() {
        String str = this.id;
        // A null id contributes 0, so a null id with URL u hashes to u's hash code.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.url.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickTracking(id=");
        sb.append(this.id);
        sb.append(", url=");
        return ArrayGrowth.appendWithSuffix(sb, this.url, ')');
    }
}
