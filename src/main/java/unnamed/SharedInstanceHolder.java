/*
 * Holds one shared instance in the static INSTANCE field.
 */
package unnamed;

public final class SharedInstanceHolder {
   public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
