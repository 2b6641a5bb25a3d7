/*
 * At class load, builds one shared bi9 from an AlertSerializerFactory created with code 22.
 */
package unnamed;

public abstract class StaticDefaults {
    public static final bi9 defaults;

    static {
        AlertSerializerFactory factory = new AlertSerializerFactory(22);
        defaults = new bi9(factory);
    }
}
