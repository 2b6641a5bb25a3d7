/*
 * Adds nothing to lub; it only hands its oub to lub's constructor.
 */
package unnamed;

public final class FetchRequest extends lub {
    public FetchRequest(oub impl) {
        super(impl);
    }
}
