/*
 * Immutable value describing AES-GCM-SIV parameters: a key size in bytes and a prefix variant.
 * Equality, hashing and text are all built from those two fields.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends AeadParams {
    public final int keySize;
    public final PrefixVariant variant;

    public AesGcmSivParameters(int keySize, PrefixVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    /**
     * Starts a PersistentCookieJar with store cleared and context preset to NO_PREFIX, so a caller
     * that sets nothing else gets the prefix-free variant.
     */
    public static PersistentCookieJar builder() {
        PersistentCookieJar persistentCookieJar = new PersistentCookieJar();
        persistentCookieJar.store = null;
        persistentCookieJar.context = PrefixVariant.NO_PREFIX;
        return persistentCookieJar;
    }

    @Override // unnamed.AeadParams
    public final boolean hasIdRequirement() {
        // Any variant other than NO_PREFIX, including a null variant, reports that a key id is
        // required.
        if (this.variant != PrefixVariant.NO_PREFIX) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) obj;
        if (aesGcmSivParameters.keySize == this.keySize && aesGcmSivParameters.variant == this.variant) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The class object goes into the hash alongside both fields that equals compares.
        return Objects.hash(AesGcmSivParameters.class, Integer.valueOf(this.keySize), this.variant);
    }

    public final String toString() {
        return "AesGcmSiv Parameters (variant: " + this.variant + ", " + this.keySize + "-byte key)";
    }
}
