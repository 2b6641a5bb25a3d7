/*
 * Creates DetailButtonTitleMapper instances for Dagger; having no dependencies, the factory keeps
 * no fields and is shared as one instance.
 */
package nl.elletec.buienradar.ui.settings.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailButtonTitleMapper_Factory implements Factory<DetailButtonTitleMapper> {
  @Override
  public DetailButtonTitleMapper get() {
    // New mapper per call; only the factory is shared.
    return newInstance();
  }

  public static DetailButtonTitleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailButtonTitleMapper newInstance() {
    return new DetailButtonTitleMapper();
  }

  /**
   * Lazy holder: the factory is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final DetailButtonTitleMapper_Factory INSTANCE = new DetailButtonTitleMapper_Factory();
  }
}
