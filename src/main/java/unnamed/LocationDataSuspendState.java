/*
 * Continuation state for resuming LocationSearchHistory.loadSearchHistory. Each resume records the
 * result and re-enters that method with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import nl.elletec.buienradar.data.components.location.LocationDataEntity;
import nl.elletec.buienradar.data.components.location.LocationEntityConverter;

public final class LocationDataSuspendState extends Continuation2 {
  public Object result;

  public int stateBits;

  public final LocationSearchHistory owner;

  public Iterator iterator;

  public Collection entities;

  public LocationEntityConverter locationHolder;

  public LocationDataEntity entity;

  public int total;

  public int size;

  public int index;

  public LocationDataSuspendState(LocationSearchHistory locationSearchHistory, Continuation2 completion) {
    super(completion);
    this.owner = locationSearchHistory;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // Sets the sign bit of stateBits while keeping its low bits, before the owning method is
    // re-entered with this state.
    this.stateBits |= Integer.MIN_VALUE;
    return this.owner.loadSearchHistory(this);
  }
}
