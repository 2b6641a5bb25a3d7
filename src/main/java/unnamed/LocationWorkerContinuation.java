/*
 * Resumption state for the location worker's suspending doWork. invokeSuspend stores the value it
 * is resumed with, sets the top bit of label and calls doWork again, passing itself.
 */
package unnamed;

import android.location.Location;

import nl.elletec.buienradar.data.components.li.LocationIntelligenceWorker;

public final class LocationWorkerContinuation extends ContinuationBase
{
    public Object result;
    public final LocationIntelligenceWorker worker;
    public int label;
    public Location location;
    
    public LocationWorkerContinuation(final LocationIntelligenceWorker worker, final ContinuationBase continuation) {
        super(continuation);
        this.worker = worker;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
