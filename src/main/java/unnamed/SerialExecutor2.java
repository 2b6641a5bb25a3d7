/*
 * Executor subtype that adds no methods, usable as a distinct type.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface SerialExecutor2 extends Executor {
   
}
