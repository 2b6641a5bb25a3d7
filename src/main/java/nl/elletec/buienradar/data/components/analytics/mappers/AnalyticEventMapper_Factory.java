/*
 * Supplies AnalyticEventMapper objects, which need no constructor arguments, and get() builds a
 * new mapper on every call.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticEventMapper_Factory implements Factory<AnalyticEventMapper> {
  @Override
  public AnalyticEventMapper get() {
    return newInstance();
  }

  public static AnalyticEventMapper_Factory create() {
    // Always returns the one factory held by InstanceHolder, since a factory with no providers has
    // no per-call state.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticEventMapper newInstance() {
    return new AnalyticEventMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticEventMapper_Factory INSTANCE = new AnalyticEventMapper_Factory();
  }
}
