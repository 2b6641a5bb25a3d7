/*
 * Dagger factory for RadarLegendButtonMapper, which has no dependencies, so all callers share one
 * factory instance.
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
public final class RadarLegendButtonMapper_Factory implements Factory<RadarLegendButtonMapper> {
  @Override
  public RadarLegendButtonMapper get() {
    // Each call produces a new mapper; sharing applies only to the factory.
    return newInstance();
  }

  public static RadarLegendButtonMapper_Factory create() {
    // Returns the holder's instance, created when the holder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static RadarLegendButtonMapper newInstance() {
    return new RadarLegendButtonMapper();
  }

  // Initialised by the JVM on first access to this class, so the factory is built lazily and
  // thread-safely.
  private static final class InstanceHolder {
    private static final RadarLegendButtonMapper_Factory INSTANCE = new RadarLegendButtonMapper_Factory();
  }
}
