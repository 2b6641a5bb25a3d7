/*
 * Builds an IceSkateItemMapper, which needs no dependencies. create() always returns one shared
 * factory, yet each get() still constructs a new mapper.
 */
package nl.elletec.buienradar.data.components.remoteconfig.iceskating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IceSkateItemMapper_Factory implements Factory<IceSkateItemMapper> {
  @Override
  public IceSkateItemMapper get() {
    return newInstance();
  }

  public static IceSkateItemMapper_Factory create() {
    return IceSkateItemMapperHolder.INSTANCE;
  }

  public static IceSkateItemMapper newInstance() {
    return new IceSkateItemMapper();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
   * created lazily and exactly once.
   */
  private static final class IceSkateItemMapperHolder {
    private static final IceSkateItemMapper_Factory INSTANCE = new IceSkateItemMapper_Factory();
  }
}
