/*
 * Abstract stub base whose only addition is a public integer constant equal to zero.
 */
package unnamed;

public abstract class BaseZeroConstant extends BinderStubBase implements StubInterface {

    public static final int ZERO = 0;
}
