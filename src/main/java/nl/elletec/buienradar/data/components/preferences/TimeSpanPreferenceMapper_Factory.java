/*
 * Supplies TimeSpanPreferenceMapper instances through a stateless factory. create() returns its
 * one shared copy, and each get() builds a fresh mapper with the no-argument constructor.
 */
package nl.elletec.buienradar.data.components.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // The JVM initializes this holder only on first access to INSTANCE, so the shared factory is
  // made lazily and exactly once, even under concurrent create() calls.
  private static final class InstanceHolder {
    private static final TimeSpanPreferenceMapper_Factory INSTANCE = new TimeSpanPreferenceMapper_Factory();
  }
}
