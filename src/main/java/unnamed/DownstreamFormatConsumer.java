/*
 * Calls onDownstreamFormatChanged on each mb6 listener it accepts, passing values from a stored
 * lb6 and s66.
 */
package unnamed;

public final class DownstreamFormatConsumer implements jz1 {
    public final lb6 formatHolder;
    public final s66 timeOffset;

    public DownstreamFormatConsumer(lb6 formatHolder, s66 timeOffset) {
        this.formatHolder = formatHolder;
        this.timeOffset = timeOffset;
    }

    @Override // unnamed.jz1
    public final void accept(Object obj) {
        mb6 listener = (mb6) obj;
        lb6 dispatcher = this.formatHolder;
        // The holder's a and b are read at call time, so later changes to them are seen.
        listener.onDownstreamFormatChanged(dispatcher.a, dispatcher.b, this.timeOffset);
    }
}
