/*
 * Obtains the Unsafe instance by reading Unsafe's own fields reflectively, and exposes that lookup
 * as a privileged action.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        // Returns the first field value that is an Unsafe, making each field accessible before
        // reading it, or null when no field holds one.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object instance = field.get(null);
            if (Unsafe.class.isInstance(instance)) {
                return Unsafe.class.cast(instance);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
