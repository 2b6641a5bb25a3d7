/*
 * Checked I/O exception for failures while decoding a protocol message, with one static factory
 * per failure that fixes the message text. The factories only build the exception, and callers
 * must throw it themselves.
 */
package unnamed;

import java.io.IOException;

public class ProtocolException2 extends IOException {
    /**
     * No constructor or factory here sets this field, so it starts false.
     */
    public boolean truncated;

    public static ProtocolException2 invalidTag() {
        return new ProtocolException2("Protocol message contained an invalid tag (zero).");
    }

    public static ProtocolException2 invalidUtf8() {
        return new ProtocolException2("Protocol message had invalid UTF-8.");
    }

    /**
     * Unlike the other factories, this one returns the InvalidWireTypeException type rather than
     * this class.
     */
    public static InvalidWireTypeException invalidWireType() {
        return new InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }

    public static ProtocolException2 malformedVarint() {
        return new ProtocolException2("CodedInputStream encountered a malformed varint.");
    }

    public static ProtocolException2 negativeSize() {
        return new ProtocolException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtocolException2 parseFailure() {
        return new ProtocolException2("Failed to parse the message.");
    }

    public static ProtocolException2 truncatedMessage() {
        return new ProtocolException2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public ProtocolException2(String message) {
        super(message);
    }

    /**
     * Keeps the lower-level exception as the cause when wrapping one.
     */
    public ProtocolException2(String message, Throwable cause) {
        super(message, cause);
    }
}
