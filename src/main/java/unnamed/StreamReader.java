/*
 * Abstract base for readers that locate frames and read headers and packets, with helper objects
 * chosen by variant. The constructor gives variant 1 an az6(1) reader with FilteredFlow setup
 * data, and any other variant an az6(0) reader with SetupData. reset rebuilds setupData keyed on
 * variant 0 versus all others. Subclasses supply the frame-finding and reading methods.
 */
package unnamed;

public abstract class StreamReader {
    public final int variant;
    public long targetPosition;
    public long startPosition;
    public long timeUs;
    public int state;
    public int count;
    public long length;
    public boolean ready;
    public boolean done;
    public final Object reader;
    public Object input;
    public Object output;
    public Object pending;
    public Object setupData;

    public StreamReader(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.reader = new az6(1);
                this.setupData = new FilteredFlow(0, false);
                break;
            default:
                this.reader = new az6(0);
                this.setupData = new SetupData();
                break;
        }
    }

    public abstract long findFrameStart(z87 data);

    public abstract long findFrameStartFromStream(PacketSource source);

    /**
     * With clearSetup true, reset starts over with fresh setup data, startPosition 0 and state 0.
     * With false, it keeps the setup data and startPosition and sets state 1. Either way
     * targetPosition becomes -1 and timeUs becomes 0.
     */
    public void reset(boolean clearSetup) {
        switch (this.variant) {
            case 0:
                if (clearSetup) {
                    this.setupData = new SetupData();
                    this.startPosition = 0L;
                    this.state = 0;
                } else {
                    this.state = 1;
                }
                this.targetPosition = -1L;
                this.timeUs = 0L;
                break;
            default:
                if (clearSetup) {
                    this.setupData = new FilteredFlow(0, false);
                    this.startPosition = 0L;
                    this.state = 0;
                } else {
                    this.state = 1;
                }
                this.targetPosition = -1L;
                this.timeUs = 0L;
                break;
        }
    }

    public abstract boolean readHeader(z87 data, long position, SetupData setupData) throws HeaderReadException;

    public abstract boolean readPacket(PacketSource source, long position, FilteredFlow filteredFlow) throws PacketReadException;

    public void setTimeUs(long timeUs) {
        // Both branches store the value unchanged, so variant has no effect here.
        switch (this.variant) {
            case 0:
                this.timeUs = timeUs;
                break;
            default:
                this.timeUs = timeUs;
                break;
        }
    }
}
