/*
 * Final BaseWrapper subclass that only hands its Delegate to the superclass constructor.
 */
package unnamed;

public final class DelegatingWrapper extends BaseWrapper {

    public DelegatingWrapper(Delegate lines) {
        super(lines);
    }
}
