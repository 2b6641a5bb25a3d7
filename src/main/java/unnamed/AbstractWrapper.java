/*
 * Abstract base that builds its WrapperBase parent with all nine constructor arguments set to
 * null.
 */
package unnamed;

public abstract class AbstractWrapper extends WrapperBase implements WrappedValue {
    protected AbstractWrapper() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
