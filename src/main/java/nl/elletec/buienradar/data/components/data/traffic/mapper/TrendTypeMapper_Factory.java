/*
 * Makes TrendTypeMapper objects, which both TrafficMapper_Factory and JamMapper_Factory take
 * through providers. The factory holds no state.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrendTypeMapper_Factory implements Factory<TrendTypeMapper> {
  @Override
  public TrendTypeMapper get() {
    return newInstance();
  }

  public static TrendTypeMapper_Factory create() {
    // Hands out the single holder instance, which the JVM initialises the first time
    // InstanceHolder is touched, so no locking is needed here.
    return InstanceHolder.INSTANCE;
  }

  public static TrendTypeMapper newInstance() {
    // A new mapper is created per call, so two get calls yield two distinct objects.
    return new TrendTypeMapper();
  }

  private static final class InstanceHolder {
    private static final TrendTypeMapper_Factory INSTANCE = new TrendTypeMapper_Factory();
  }
}
