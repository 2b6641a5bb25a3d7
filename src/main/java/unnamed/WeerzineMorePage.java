/*
 * Analytics event with one non-null type string. Equality and hash code depend only on that
 * string, and toString gives WeerzineMorePage(type=...).
 */
package unnamed;

public final class WeerzineMorePage extends AnalyticsEvent {
    public final String type;

    public WeerzineMorePage(String type) {
        super();
        // A null type is rejected here because hashCode dereferences it without a check.
        type.getClass();
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeerzineMorePage)) {
            return false;
        }
        WeerzineMorePage weerzineMorePage = (WeerzineMorePage) obj;
        if (!ObjectsUtil.equal(this.type, weerzineMorePage.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoiner.concat("WeerzineMorePage(type=", this.type, ")");
    }
}
