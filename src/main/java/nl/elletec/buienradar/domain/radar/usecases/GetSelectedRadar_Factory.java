/*
 * Supplies GetSelectedRadar objects, which take no dependencies. get() and newInstance() both call
 * the no-argument constructor, giving a new object per call.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetSelectedRadar_Factory implements Factory<GetSelectedRadar> {
  @Override
  public GetSelectedRadar get() {
    return newInstance();
  }

  public static GetSelectedRadar_Factory create() {
    // This returns the shared factory from InstanceHolder instead of allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedRadar newInstance() {
    return new GetSelectedRadar();
  }

  /**
   * The JVM builds INSTANCE only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final GetSelectedRadar_Factory INSTANCE = new GetSelectedRadar_Factory();
  }
}
