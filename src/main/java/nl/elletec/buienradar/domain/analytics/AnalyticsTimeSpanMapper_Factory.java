/*
 * Creates AnalyticsTimeSpanMapper objects for Dagger through the no-argument constructor. The
 * factory has no dependencies and keeps no state, so one shared factory serves every caller.
 */
package nl.elletec.buienradar.domain.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsTimeSpanMapper_Factory implements Factory<AnalyticsTimeSpanMapper> {
  @Override
  public AnalyticsTimeSpanMapper get() {
    return newInstance();
  }

  public static AnalyticsTimeSpanMapper_Factory create() {
    // Hands back the single shared factory instead of allocating one per call.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTimeSpanMapper newInstance() {
    return new AnalyticsTimeSpanMapper();
  }

  /**
   * The JVM initialises this holder class on first access to INSTANCE, giving lazy, thread-safe
   * creation of the shared factory without locking.
   */
  private static final class InstanceHolder {
    private static final AnalyticsTimeSpanMapper_Factory INSTANCE = new AnalyticsTimeSpanMapper_Factory();
  }
}
