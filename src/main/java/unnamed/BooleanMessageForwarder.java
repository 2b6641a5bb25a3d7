/*
 * Forwards each boolean it receives to the owner's handler. The value is boxed into the obj of a
 * message with what code 1 and queued with sendMessage.
 */
package unnamed;

import android.os.Message;

public final class BooleanMessageForwarder implements BooleanListener {
    public final HandlerHost owner;

    public BooleanMessageForwarder(HandlerHost handlerHost) {
        this.owner = handlerHost;
    }

    @Override
    public final void onValue(boolean value) {
        Boolean boxedValue = value;
        HandlerHost handlerHost = this.owner;
        Message message = handlerHost.handler.obtainMessage(1, boxedValue);
        handlerHost.handler.sendMessage(message);
    }
}
