/*
 * Dagger factory for the dependency-free TimeDisplayMapper: create() returns one shared factory,
 * and get() builds a new mapper on each call.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeDisplayMapper_Factory implements Factory<TimeDisplayMapper> {
  @Override
  public TimeDisplayMapper get() {
    return newInstance();
  }

  public static TimeDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeDisplayMapper newInstance() {
    return new TimeDisplayMapper();
  }

  /**
   * The holder class is initialized lazily on first use of create(), and class loading guarantees
   * that a single instance is made.
   */
  private static final class InstanceHolder {
    private static final TimeDisplayMapper_Factory INSTANCE = new TimeDisplayMapper_Factory();
  }
}
