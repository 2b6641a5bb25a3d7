/*
 * Receives informational and error messages as plain strings.
 */
package unnamed;

public interface LogListener {
    void logInfo(String msg);

    void logError(String msg);
}
