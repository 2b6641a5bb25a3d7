/*
 * Finds android.os.SystemProperties.get(String, String) by reflection once at class load; getInt,
 * getLong and getBoolean are looked up only to check that they exist.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesReflection {
    public static final Method systemPropertyGet;

    static {
        Method method = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            method = cls.getMethod("get", new Class[]{String.class, String.class});
            cls.getMethod("getInt", new Class[]{String.class, Integer.TYPE});
            cls.getMethod("getLong", new Class[]{String.class, Long.TYPE});
            cls.getMethod("getBoolean", new Class[]{String.class, Boolean.TYPE});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // If get was found but a later lookup fails, get is still kept; if get itself was not
            // found, the field stays null.
            systemPropertyGet = method;
        }
    }
}
