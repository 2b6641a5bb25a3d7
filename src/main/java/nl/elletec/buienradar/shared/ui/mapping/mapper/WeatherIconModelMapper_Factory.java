/*
 * Gives Dagger WeatherIconModelMapper objects. get() goes through newInstance(), which calls the
 * no-argument constructor, so each get() call returns a separate mapper, while create() returns
 * one shared factory.
 */
package nl.elletec.buienradar.shared.ui.mapping.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherIconModelMapper_Factory implements Factory<WeatherIconModelMapper> {
  @Override
  public WeatherIconModelMapper get() {
    return newInstance();
  }

  public static WeatherIconModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherIconModelMapper newInstance() {
    return new WeatherIconModelMapper();
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE, and JVM
   * class initialization runs just once.
   */
  private static final class InstanceHolder {
    private static final WeatherIconModelMapper_Factory INSTANCE = new WeatherIconModelMapper_Factory();
  }
}
