/*
 * Checks once, when the class loads, whether java.lang.ClassValue exists. Any Throwable from the
 * lookup, linkage errors included, yields false.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean HAS_CLASS_VALUE;

    static {
        boolean hasClassValue;
        try {
            Class.forName("java.lang.ClassValue");
            hasClassValue = true;
        } catch (Throwable unused) {
            hasClassValue = false;
        }
        HAS_CLASS_VALUE = hasClassValue;
    }
}
