/*
 * Checked exception that carries an ErrorInfo together with either a ParseCause or a plain
 * message.
 */
package unnamed;

public final class ConfigException extends Exception {
    public final ErrorInfo error;

    public ConfigException(ParseCause cause, ErrorInfo error) {
        super(cause);
        this.error = error;
    }

    public ConfigException(String message, ErrorInfo error) {
        super(message);
        this.error = error;
    }
}
