/*
 * Dagger factory for ZoomButtonDisplayMapper, which has no dependencies, so one shared factory
 * serves all callers.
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
public final class ZoomButtonDisplayMapper_Factory implements Factory<ZoomButtonDisplayMapper> {
  @Override
  public ZoomButtonDisplayMapper get() {
    // Each call builds a new mapper; only the factory is shared.
    return newInstance();
  }

  public static ZoomButtonDisplayMapper_Factory create() {
    // Returns the single holder instance instead of allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static ZoomButtonDisplayMapper newInstance() {
    return new ZoomButtonDisplayMapper();
  }

  // The JVM initialises this class on first access, so the shared factory is created lazily and
  // thread-safely.
  private static final class InstanceHolder {
    private static final ZoomButtonDisplayMapper_Factory INSTANCE = new ZoomButtonDisplayMapper_Factory();
  }
}
