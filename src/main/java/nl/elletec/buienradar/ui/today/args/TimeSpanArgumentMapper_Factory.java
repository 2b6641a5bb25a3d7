/*
 * Hands Dagger new TimeSpanArgumentMapper objects. The constructor takes nothing, so the factory
 * holds no state and the single instance returned by create is reused.
 */
package nl.elletec.buienradar.ui.today.args;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeSpanArgumentMapper_Factory implements Factory<TimeSpanArgumentMapper> {
  @Override
  public TimeSpanArgumentMapper get() {
    return newInstance();
  }

  public static TimeSpanArgumentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeSpanArgumentMapper newInstance() {
    return new TimeSpanArgumentMapper();
  }

  /**
   * This nested holder defers building that instance until create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TimeSpanArgumentMapper_Factory INSTANCE = new TimeSpanArgumentMapper_Factory();
  }
}
