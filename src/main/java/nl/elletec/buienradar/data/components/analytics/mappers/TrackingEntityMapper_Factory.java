/*
 * Supplies TrackingEntityMapper objects to Dagger: get() delegates to newInstance(), which calls
 * the no-argument constructor, and create() returns one shared factory.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingEntityMapper_Factory implements Factory<TrackingEntityMapper> {
  @Override
  public TrackingEntityMapper get() {
    return newInstance();
  }

  public static TrackingEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called without a factory object, and get() routes through it so construction happens in
   * one place.
   */
  public static TrackingEntityMapper newInstance() {
    return new TrackingEntityMapper();
  }

  private static final class InstanceHolder {
    private static final TrackingEntityMapper_Factory INSTANCE = new TrackingEntityMapper_Factory();
  }
}
