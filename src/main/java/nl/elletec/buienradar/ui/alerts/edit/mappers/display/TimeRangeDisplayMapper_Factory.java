/*
 * Dagger factory for TimeRangeDisplayMapper, which takes no dependencies, so create() returns one
 * shared factory while get() still builds a new mapper each time.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeRangeDisplayMapper_Factory implements Factory<TimeRangeDisplayMapper> {
  @Override
  public TimeRangeDisplayMapper get() {
    return newInstance();
  }

  public static TimeRangeDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeRangeDisplayMapper newInstance() {
    return new TimeRangeDisplayMapper();
  }

  /**
   * The holder idiom delays creation of the factory until create() is first called, and class
   * initialization keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final TimeRangeDisplayMapper_Factory INSTANCE = new TimeRangeDisplayMapper_Factory();
  }
}
