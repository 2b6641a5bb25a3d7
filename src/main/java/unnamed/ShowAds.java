/*
 * Value object that carries one personalized-ads flag. Equality, hash and text form all derive
 * from that flag alone, so any two instances with the same flag are interchangeable.
 */
package unnamed;

public final class ShowAds extends NullChecks {
    public final boolean allowPersonalizedAds;

    public ShowAds(final boolean allowPersonalizedAds) {
        this.allowPersonalizedAds = allowPersonalizedAds;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ShowAds && this.allowPersonalizedAds == ((ShowAds)o).allowPersonalizedAds);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.allowPersonalizedAds);
    }

    @Override
    public final String toString() {
        return "ShowAds(allowPersonalizedAds=" + this.allowPersonalizedAds + ")";
    }
}
