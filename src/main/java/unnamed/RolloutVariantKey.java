/*
 * Identifies a rollout variant by a rollout id and a variant id, compared by value.
 */
package unnamed;

public final class RolloutVariantKey extends KeyBase {

    public final String rolloutId;
    public final String variantId;

    public RolloutVariantKey(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof KeyBase) {
            RolloutVariantKey other = (RolloutVariantKey) (KeyBase) obj;
            // Both ids are compared with equals, so neither may be null.
            return rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId);
        }
        return false;
    }

    public int hashCode() {
        // Mixes the two hashes with the 1000003 multiplier; the product overflows and wraps in int
        // arithmetic.
        int hash = (rolloutId.hashCode() ^ 1000003) * 1000003;
        return hash ^ variantId.hashCode();
    }

    public String toString() {
        // Produces text such as RolloutVariant{rolloutId=r1, variantId=v2}.
        StringBuilder sb = new StringBuilder("RolloutVariant{rolloutId=");
        sb.append(rolloutId);
        sb.append(", variantId=");
        sb.append(variantId);
        sb.append("}");
        return sb.toString();
    }
}
