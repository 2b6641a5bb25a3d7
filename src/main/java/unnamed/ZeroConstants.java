/*
 * Holds one int constant, ZERO; its static block only fetches the class loader.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZERO = 0;

    static {
        ZeroConstants.class.getClassLoader();
    }
}
