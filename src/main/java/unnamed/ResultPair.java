/*
 * Immutable pair of a Request and its ResponseData, both set once by the constructor.
 */
package unnamed;

public final class ResultPair {

    public final Request first;

    public final ResponseData second;

    public ResultPair(Request call, ResponseData response) {
        this.first = call;
        this.second = response;
    }
}
