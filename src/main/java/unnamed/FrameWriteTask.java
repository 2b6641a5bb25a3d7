/*
 * Action that sends a ping through the connection's writer, carrying the two stored int values and
 * true as the third argument, and then returns Unit.
 */
package unnamed;

import java.io.IOException;

public final class FrameWriteTask implements Action {
    public final FramedConnection connection;
    public final int firstValue;
    public final int secondValue;

    public FrameWriteTask(FramedConnection connection, int firstValue, int secondValue) {
        this.connection = connection;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        try {
            this.connection.writer.ping(this.firstValue, this.secondValue, true);
            return Unit.INSTANCE;
        } catch (IOException e) {
            ErrorCode2 protocolError = ErrorCode2.PROTOCOL_ERROR;
            this.connection.failConnection(protocolError, protocolError, e);
            return Unit.INSTANCE;
        }
    }
}
