/*
 * Builds WarningStyleColorDisplayMapper, which has no dependencies. get and newInstance each build
 * a new mapper on every call, while create returns one shared factory.
 */
package nl.elletec.buienradar.ui.today.announcement.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarningStyleColorDisplayMapper_Factory implements Factory<WarningStyleColorDisplayMapper> {
  @Override
  public WarningStyleColorDisplayMapper get() {
    return newInstance();
  }

  public static WarningStyleColorDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarningStyleColorDisplayMapper newInstance() {
    return new WarningStyleColorDisplayMapper();
  }

  /**
   * The JVM creates the single stateless factory when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final WarningStyleColorDisplayMapper_Factory INSTANCE = new WarningStyleColorDisplayMapper_Factory();
  }
}
