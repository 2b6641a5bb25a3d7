/*
 * Reports a failed key refresh, carrying either the HTTP status code or the underlying throwable.
 */
package nl.elletec.buienradar.signing;

public class SigningNetworkError extends Exception {

    public SigningNetworkError(int code) {
        super("Signing call failed with error code: " + code);
    }

    public SigningNetworkError(Throwable cause) {
        super("Signing call failed with exception", cause);
    }
}
