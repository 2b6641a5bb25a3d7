package nl.elletec.buienradar.components.bitmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for BitmapBuilder with no dependencies: create() returns one shared factory,
 * while get() and newInstance() build a fresh BitmapBuilder on each call.
 */
@DaggerGenerated
public final class BitmapBuilder_Factory implements Factory<BitmapBuilder> {
  @Override
  public BitmapBuilder get() {
    return newInstance();
  }

  public static BitmapBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapBuilder newInstance() {
    return new BitmapBuilder();
  }

  /**
   * This lazy holder builds INSTANCE when create() first touches the class.
   */
  private static final class InstanceHolder {
    private static final BitmapBuilder_Factory INSTANCE = new BitmapBuilder_Factory();
  }
}
