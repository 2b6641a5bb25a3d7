/*
 * Creates SettingTypeDeepLinkMapper instances for Dagger; the mapper takes no dependencies, so the
 * factory keeps no fields and is shared as one instance.
 */
package nl.elletec.buienradar.ui.settings.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingTypeDeepLinkMapper_Factory implements Factory<SettingTypeDeepLinkMapper> {
  @Override
  public SettingTypeDeepLinkMapper get() {
    // New mapper per call; only the factory is shared.
    return newInstance();
  }

  public static SettingTypeDeepLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingTypeDeepLinkMapper newInstance() {
    return new SettingTypeDeepLinkMapper();
  }

  /**
   * Lazy holder: the factory is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final SettingTypeDeepLinkMapper_Factory INSTANCE = new SettingTypeDeepLinkMapper_Factory();
  }
}
