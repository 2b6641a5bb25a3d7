/*
 * Immutable tuple grouping a request target and index with a BaseRequest callback.
 */
package unnamed;

public final class RoutedRequest {

    public final RequestTarget target;
    public final int index;
    public final BaseRequest callback;

    public RoutedRequest(RequestTarget target, int index, BaseRequest callback) {
        this.target = target;
        this.index = index;
        this.callback = callback;
    }
}
