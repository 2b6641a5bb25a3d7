/*
 * Supplies LocationFormatter, which takes no dependencies, so the factory is stateless and
 * create() hands out a single shared instance.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationFormatter_Factory implements Factory<LocationFormatter> {
  @Override
  public LocationFormatter get() {
    return newInstance();
  }

  public static LocationFormatter_Factory create() {
    // Returns the same factory every time, created when the holder class is first touched; get()
    // still returns a new formatter per call.
    return InstanceHolder.INSTANCE;
  }

  public static LocationFormatter newInstance() {
    return new LocationFormatter();
  }

  private static final class InstanceHolder {
    private static final LocationFormatter_Factory INSTANCE = new LocationFormatter_Factory();
  }
}
