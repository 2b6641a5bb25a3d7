/*
 * ResponseException with a fixed message that keeps the given body object in a public field.
 */
package unnamed;

public final class NullResponseBodyException extends ResponseException {
    public final UbResponseBody body;

    public NullResponseBodyException(UbResponseBody body) {
        super("UbResponse has body parameter null");
        this.body = body;
    }
}
