/*
 * Creates DetailButtonIconMapper instances for Dagger; the mapper has no dependencies, so one
 * shared factory serves every request.
 */
package nl.elletec.buienradar.ui.settings.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailButtonIconMapper_Factory implements Factory<DetailButtonIconMapper> {
  @Override
  public DetailButtonIconMapper get() {
    // New mapper per call; only the factory is shared.
    return newInstance();
  }

  public static DetailButtonIconMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailButtonIconMapper newInstance() {
    return new DetailButtonIconMapper();
  }

  /**
   * Lazy holder: the factory is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final DetailButtonIconMapper_Factory INSTANCE = new DetailButtonIconMapper_Factory();
  }
}
