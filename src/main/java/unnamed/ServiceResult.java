/*
 * Immutable message-and-success pair; toString yields the message in braces followed by the flag,
 * e.g. {done}true.
 */
package unnamed;

public final class ServiceResult {
    public final String message;
    public final boolean success;

    public ServiceResult(String message, boolean success) {
        this.message = message;
        this.success = success;
    }

    @Override
    public final String toString() {
        return "{" + this.message + "}" + this.success;
    }
}
