/*
 * Yields LocationFormatter instances through a factory that needs no inputs, so every create()
 * call gets the same shared factory object.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationFormatter_Factory implements Factory<LocationFormatter> {
  @Override
  public LocationFormatter get() {
    return newInstance();
  }

  public static LocationFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationFormatter newInstance() {
    return new LocationFormatter();
  }

  /**
   * The holder class makes the shared factory lazy: Java initializes INSTANCE only when create()
   * first touches this class.
   */
  private static final class InstanceHolder {
    private static final LocationFormatter_Factory INSTANCE = new LocationFormatter_Factory();
  }
}
