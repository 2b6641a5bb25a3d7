/*
 * A TimedSource whose current time is read live from the owner's currentTime field rather than
 * stored here.
 */
package unnamed;

public final class DurationSource2 extends TimedSource
{
    public final TimingSource owner;
    
    public DurationSource2(final TimingSource owner, final TimeBase timeBase) {
        super(timeBase);
        this.owner = owner;
    }
    
    @Override
    public final long getCurrentTime() {
        return this.owner.currentTime;
    }
}
