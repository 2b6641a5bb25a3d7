/*
 * Supplies RadarLegendButtonMapper objects, which have no dependencies. get() simply constructs a
 * new one, and create returns a factory shared through a holder class.
 */
package nl.elletec.buienradar.shared.ui.radar.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RadarLegendButtonMapper_Factory implements Factory<RadarLegendButtonMapper> {
  @Override
  public RadarLegendButtonMapper get() {
    // Each call returns a new mapper, so callers never share a RadarLegendButtonMapper through
    // this factory.
    return newInstance();
  }

  public static RadarLegendButtonMapper_Factory create() {
    // The holder idiom defers creating INSTANCE until the first create() call and relies on class
    // initialisation for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static RadarLegendButtonMapper newInstance() {
    return new RadarLegendButtonMapper();
  }

  private static final class InstanceHolder {
    private static final RadarLegendButtonMapper_Factory INSTANCE = new RadarLegendButtonMapper_Factory();
  }
}
