/*
 * createTask throws NullPointerException on a null input; otherwise it wraps the input with the
 * current task context in a MultiTypeHandler of kind 29.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public abstract class TaskFactory {
    public static final int DEFAULT_VALUE = 0;

    public static final MultiTypeHandler createTask(TaskInput input) {
        input.getClass();
        return new MultiTypeHandler(29, TaskContexts.current(), input);
    }

    static {
        Math.abs(new Random().nextInt());
        new HashMap();
    }
}
