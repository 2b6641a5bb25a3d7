/*
 * Supplies ZoomButtonDisplayMapper instances with no dependencies. Each get call constructs a new
 * mapper, and create returns a single shared factory.
 */
package nl.elletec.buienradar.ui.today.radar.selected.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ZoomButtonDisplayMapper_Factory implements Factory<ZoomButtonDisplayMapper> {
  @Override
  public ZoomButtonDisplayMapper get() {
    return newInstance();
  }

  public static ZoomButtonDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoomButtonDisplayMapper newInstance() {
    return new ZoomButtonDisplayMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder class once, on first access from create, so the shared
     * factory is created lazily and only once.
     */
    private static final ZoomButtonDisplayMapper_Factory INSTANCE = new ZoomButtonDisplayMapper_Factory();
  }
}
