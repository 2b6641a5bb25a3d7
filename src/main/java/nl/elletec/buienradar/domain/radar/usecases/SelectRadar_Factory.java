/*
 * Supplies SelectRadar objects, which take no dependencies. get() delegates to newInstance, so
 * every call constructs a new SelectRadar.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelectRadar_Factory implements Factory<SelectRadar> {
  @Override
  public SelectRadar get() {
    return newInstance();
  }

  /**
   * Every caller receives the same factory object, held in InstanceHolder.
   */
  public static SelectRadar_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectRadar newInstance() {
    return new SelectRadar();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on first use.
   */
  private static final class InstanceHolder {
    private static final SelectRadar_Factory INSTANCE = new SelectRadar_Factory();
  }
}
