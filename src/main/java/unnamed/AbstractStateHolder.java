/*
 * Abstract base joining BaseState and StateHolder, with a DEFAULT_VALUE constant of zero.
 */
package unnamed;

public abstract class AbstractStateHolder extends BaseState implements StateHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

}
