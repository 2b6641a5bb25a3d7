/*
 * Describes XChaCha20-Poly1305 key parameters by their output-prefix variant alone. The variant
 * decides whether keys need an ID, and it is the only field that equality and hashing compare.
 */
package unnamed;

import java.util.Objects;

public final class XChaCha20Poly1305Config extends KeyFormatParameters {

    public final VariantType variant;

    public XChaCha20Poly1305Config(VariantType variant) {
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Every variant except NO_PREFIX requires an ID, and so does a null variant.
        return variant != VariantType.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof XChaCha20Poly1305Config)) {
            return false;
        }
        XChaCha20Poly1305Config that = (XChaCha20Poly1305Config) o;
        return that.variant == this.variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(XChaCha20Poly1305Config.class, variant);
    }

    @Override
    public String toString() {
        return "XChaCha20Poly1305 Parameters (variant: " + variant + ")";
    }

}
