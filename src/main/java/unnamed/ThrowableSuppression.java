/*
 * Finds Throwable's addSuppressed(Throwable) and getSuppressed methods by reflection once, at
 * class initialisation. Either field stays null when the runtime's Throwable has no such public
 * method, so callers can check for null before invoking.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression
{
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static
    {
        final Method[] methods = Throwable.class.getMethods();
        final int length = methods.length;
        int index = 0;
        Method addSuppressed;
        while(true)
        {
            if(index >= length)
            {
                addSuppressed = null;
                break;
            }
            addSuppressed = methods[index];
            if(ObjectsUtil.areEqual(addSuppressed.getName(), "addSuppressed"))
            {
                final Class[] parameterTypes = addSuppressed.getParameterTypes();
                // Only an overload with exactly one parameter of type Throwable matches; any other
                // arity compares null against Throwable.class and is skipped.
                if(ObjectsUtil.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class))
                {
                    break;
                }
            }
            ++index;
        }
        addSuppressedMethod = addSuppressed;

        Method getSuppressed = null;
        // getSuppressed is matched by name alone, taking the first one found.
        for (final Method method : methods)
        {
            if (ObjectsUtil.areEqual(method.getName(), "getSuppressed"))
            {
                getSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
