/*
 * Produces TrainDisruptionMapper objects, which have no dependencies, using one stateless factory
 * shared through a holder class.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainDisruptionMapper_Factory implements Factory<TrainDisruptionMapper> {
  @Override
  public TrainDisruptionMapper get() {
    // Each get builds a new TrainDisruptionMapper; the factory itself never caches the result.
    return newInstance();
  }

  public static TrainDisruptionMapper_Factory create() {
    // The same factory object is returned on every call, created on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TrainDisruptionMapper newInstance() {
    return new TrainDisruptionMapper();
  }

  private static final class InstanceHolder {
    private static final TrainDisruptionMapper_Factory INSTANCE = new TrainDisruptionMapper_Factory();
  }
}
