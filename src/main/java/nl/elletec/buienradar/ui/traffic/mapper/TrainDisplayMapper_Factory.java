/*
 * Supplies TrainDisplayMapper objects, which need no dependencies, to Dagger. create always
 * returns one shared factory from InstanceHolder, while get and newInstance each build a new
 * mapper.
 */
package nl.elletec.buienradar.ui.traffic.mapper;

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
public final class TrainDisplayMapper_Factory implements Factory<TrainDisplayMapper> {
  @Override
  public TrainDisplayMapper get() {
    return newInstance();
  }

  public static TrainDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainDisplayMapper newInstance() {
    return new TrainDisplayMapper();
  }

  // The JVM creates INSTANCE once, when create first touches this holder.
  private static final class InstanceHolder {
    private static final TrainDisplayMapper_Factory INSTANCE = new TrainDisplayMapper_Factory();
  }
}
