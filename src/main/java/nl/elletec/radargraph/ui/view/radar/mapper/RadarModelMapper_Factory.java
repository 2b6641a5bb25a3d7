/*
 * Dagger factory for RadarModelMapper, a type with no dependencies, served by one shared factory.
 */
package nl.elletec.radargraph.ui.view.radar.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RadarModelMapper_Factory implements Factory<RadarModelMapper> {
  @Override
  public RadarModelMapper get() {
    // Builds a new RadarModelMapper on every call.
    return newInstance();
  }

  public static RadarModelMapper_Factory create() {
    // Always returns the same factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RadarModelMapper newInstance() {
    return new RadarModelMapper();
  }

  // The JVM loads this class on first use, creating the factory lazily and thread-safely.
  private static final class InstanceHolder {
    private static final RadarModelMapper_Factory INSTANCE = new RadarModelMapper_Factory();
  }
}
