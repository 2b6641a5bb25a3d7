/*
 * Supplies TimeSpanModelMapper instances, which need no dependencies. get builds a new mapper on
 * every call, while create always returns the one shared factory kept in InstanceHolder.
 */
package nl.elletec.buienradar.ui.today.radar.selected.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TimeSpanModelMapper_Factory implements Factory<TimeSpanModelMapper> {
  @Override
  public TimeSpanModelMapper get() {
    return newInstance();
  }

  public static TimeSpanModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeSpanModelMapper newInstance() {
    return new TimeSpanModelMapper();
  }

  private static final class InstanceHolder {
    private static final TimeSpanModelMapper_Factory INSTANCE = new TimeSpanModelMapper_Factory();
  }
}
