/*
 * Concrete BaseWrapper around a Delegate that adds no members of its own.
 */
package unnamed;

public final class DelegateWrapper extends BaseWrapper {
    public DelegateWrapper(Delegate delegate) {
        super(delegate);
    }
}
