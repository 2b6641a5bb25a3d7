/*
 * Reads Build.VERSION.SDK_INT by reflection once, when the class is initialized, so no direct
 * reference to that class is needed. SDK_INT stays null if the lookup throws, the value is not an
 * Integer, or it is zero or below.
 */
package unnamed;

public abstract class SdkVersion {

    public static final Integer SDK_INT;

    static {
        Integer result = null;
        Integer sdkInt = null;
        Throwable failure = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkInt = (Integer) value;
            }
        } catch (Throwable t) {
            failure = t;
        }
        if (failure == null) {
            result = (sdkInt != null && sdkInt.intValue() > 0) ? sdkInt : result;
        }
        SDK_INT = result;
    }
}
