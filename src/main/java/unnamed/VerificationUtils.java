/*
 * Holds one static tagged logger shared by all users of this class.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final TaggedLogger logger = new TaggedLogger("PhoneskyVerificationUtils", 13);
}
