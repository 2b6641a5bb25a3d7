/*
 * Supplies the dependency-free TimeFormatter, which ForecastDayFormatter receives through its
 * provider; one stateless factory instance is shared.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TimeFormatter_Factory implements Factory<TimeFormatter> {
  @Override
  public TimeFormatter get() {
    return newInstance();
  }

  public static TimeFormatter_Factory create() {
    // Holder class initialization gives the same factory to all callers, while each get() builds a
    // new TimeFormatter.
    return InstanceHolder.INSTANCE;
  }

  public static TimeFormatter newInstance() {
    return new TimeFormatter();
  }

  private static final class InstanceHolder {
    private static final TimeFormatter_Factory INSTANCE = new TimeFormatter_Factory();
  }
}
