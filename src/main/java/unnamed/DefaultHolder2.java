/*
 * Holds one shared default value, created when the class is loaded.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static final DefaultValue DEFAULT = new DefaultValue();
}
