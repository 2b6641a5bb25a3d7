/*
 * Requester with a fixed type string and a settable info field. resolve returns the same instance.
 */
package unnamed;

public final class Requester extends BaseRequester {
    public RequesterInfo requesterInfo;
    public final String requesterType;

    public Requester() {
        super(null);
        requesterType = "requester_type_6";
    }

    @Override
    public final BaseRequester resolve() {
            return this;
        }
}
