/*
 * Supplies TimeSpanPreferenceMapper objects, which need no dependencies: create hands out one
 * shared factory, while get and newInstance build a new mapper on every call.
 */
package nl.elletec.radargraph.data.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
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
   * The JVM initializes this nested class on first use of create, so INSTANCE is built once
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TimeSpanPreferenceMapper_Factory INSTANCE = new TimeSpanPreferenceMapper_Factory();
  }
}
