/*
 * Supplies RadarTimeFormatter objects to Dagger; the formatter has a no-argument constructor, and
 * RadarFrameModelMapper_Factory takes it as one of its inputs.
 */
package nl.elletec.buienradar.ui.today.radar.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RadarTimeFormatter_Factory implements Factory<RadarTimeFormatter> {
  @Override
  public RadarTimeFormatter get() {
    return newInstance();
  }

  public static RadarTimeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarTimeFormatter newInstance() {
    return new RadarTimeFormatter();
  }

  /**
   * Holds the single shared factory, built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RadarTimeFormatter_Factory INSTANCE = new RadarTimeFormatter_Factory();
  }
}
