package nl.elletec.buienradar.data.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for TimeSpanPreferenceMapper, which needs no dependencies; every get() or
 * newInstance() call returns a new mapper.
 */
@DaggerGenerated
public final class TimeSpanPreferenceMapper_Factory implements Factory<TimeSpanPreferenceMapper> {
  @Override
  public TimeSpanPreferenceMapper get() {
    return newInstance();
  }

  public static TimeSpanPreferenceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeSpanPreferenceMapper newInstance() {
    return new TimeSpanPreferenceMapper();
  }

  /**
   * Class initialisation runs only when create() first reads INSTANCE, so the shared factory is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final TimeSpanPreferenceMapper_Factory INSTANCE = new TimeSpanPreferenceMapper_Factory();
  }
}
