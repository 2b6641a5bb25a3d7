/*
 * Zero default constant; loading the class also reads Descriptors.defaultDescriptor.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE = 0;

    static {
        Descriptor descriptor = Descriptors.defaultDescriptor;
    }
}
