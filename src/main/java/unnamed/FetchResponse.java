/*
 * Adds nothing to lub; it only hands its oub to lub's constructor.
 */
package unnamed;

public final class FetchResponse extends lub {
    public FetchResponse(oub impl) {
        super(impl);
    }
}
