/*
 * Holds one constant computed once at class load as ln(0.78) divided by ln(0.9), which is about
 * 2.358.
 */
package unnamed;

public abstract class FlingConstants {
    public static final float decelerationRatio;

    static {
        decelerationRatio = (float) (Math.log(0.78d) / Math.log(0.9d));
    }
}
