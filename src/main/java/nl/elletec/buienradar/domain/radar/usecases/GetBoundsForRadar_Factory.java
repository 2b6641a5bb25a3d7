/*
 * Supplies GetBoundsForRadar objects, which need no dependencies; get() builds a new one on every
 * call, while create() always returns one shared factory.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBoundsForRadar_Factory implements Factory<GetBoundsForRadar> {
  @Override
  public GetBoundsForRadar get() {
    return newInstance();
  }

  public static GetBoundsForRadar_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBoundsForRadar newInstance() {
    return new GetBoundsForRadar();
  }

  /**
   * Holder class that delays building the shared factory until create() first reads INSTANCE,
   * using JVM class initialization so it is built once.
   */
  private static final class InstanceHolder {
    private static final GetBoundsForRadar_Factory INSTANCE = new GetBoundsForRadar_Factory();
  }
}
