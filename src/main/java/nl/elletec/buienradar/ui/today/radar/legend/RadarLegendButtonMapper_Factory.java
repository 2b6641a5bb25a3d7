/*
 * Supplies RadarLegendButtonMapper objects to Dagger; the mapper takes no constructor arguments,
 * so get() just returns newInstance(), which is a new mapper on every call.
 */
package nl.elletec.buienradar.ui.today.radar.legend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RadarLegendButtonMapper_Factory implements Factory<RadarLegendButtonMapper> {
  @Override
  public RadarLegendButtonMapper get() {
    return newInstance();
  }

  public static RadarLegendButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarLegendButtonMapper newInstance() {
    return new RadarLegendButtonMapper();
  }

  /**
   * Lazy holder for the one factory instance, initialized once when create() first runs.
   */
  private static final class InstanceHolder {
    private static final RadarLegendButtonMapper_Factory INSTANCE = new RadarLegendButtonMapper_Factory();
  }
}
