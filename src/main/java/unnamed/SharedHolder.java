/*
 * One shared instance, created when the class is loaded.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
}
