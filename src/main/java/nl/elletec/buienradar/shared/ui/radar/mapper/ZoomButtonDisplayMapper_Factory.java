/*
 * Supplies ZoomButtonDisplayMapper objects, which have no constructor arguments. A single
 * stateless factory is shared through a holder class, and each get() constructs a new mapper.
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
public final class ZoomButtonDisplayMapper_Factory implements Factory<ZoomButtonDisplayMapper> {
  @Override
  public ZoomButtonDisplayMapper get() {
    return newInstance();
  }

  public static ZoomButtonDisplayMapper_Factory create() {
    // INSTANCE is created when the holder class is first loaded, which happens at the first call
    // here; the JVM makes that initialisation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ZoomButtonDisplayMapper newInstance() {
    return new ZoomButtonDisplayMapper();
  }

  private static final class InstanceHolder {
    private static final ZoomButtonDisplayMapper_Factory INSTANCE = new ZoomButtonDisplayMapper_Factory();
  }
}
