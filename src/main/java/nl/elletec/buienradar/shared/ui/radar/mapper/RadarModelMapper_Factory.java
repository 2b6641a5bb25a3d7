/*
 * Supplies RadarModelMapper objects, which have no dependencies. The stateless factory is shared
 * through a lazily initialised holder, while a new mapper is built on each get().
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
public final class RadarModelMapper_Factory implements Factory<RadarModelMapper> {
  @Override
  public RadarModelMapper get() {
    return newInstance();
  }

  public static RadarModelMapper_Factory create() {
    // Returns the same factory on every call; the holder class is loaded thread-safely on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static RadarModelMapper newInstance() {
    return new RadarModelMapper();
  }

  private static final class InstanceHolder {
    private static final RadarModelMapper_Factory INSTANCE = new RadarModelMapper_Factory();
  }
}
