/*
 * Supplies RadarPickerItemMapper objects to Dagger; the mapper takes no inputs, so get() returns
 * newInstance(), which is a fresh mapper on each call.
 */
package nl.elletec.buienradar.ui.today.radar.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RadarPickerItemMapper_Factory implements Factory<RadarPickerItemMapper> {
  @Override
  public RadarPickerItemMapper get() {
    return newInstance();
  }

  public static RadarPickerItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarPickerItemMapper newInstance() {
    return new RadarPickerItemMapper();
  }

  /**
   * Holds the single factory, built once when create() is first called.
   */
  private static final class InstanceHolder {
    private static final RadarPickerItemMapper_Factory INSTANCE = new RadarPickerItemMapper_Factory();
  }
}
