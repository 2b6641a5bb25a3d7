/*
 * Supplies SettingTypeDeepLinkMapper objects, which take no dependencies. get() simply delegates
 * to newInstance, which calls the no-argument constructor each time.
 */
package nl.elletec.buienradar.ui.about.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingTypeDeepLinkMapper_Factory implements Factory<SettingTypeDeepLinkMapper> {
  @Override
  public SettingTypeDeepLinkMapper get() {
    return newInstance();
  }

  public static SettingTypeDeepLinkMapper_Factory create() {
    // This returns the shared factory held by InstanceHolder rather than creating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static SettingTypeDeepLinkMapper newInstance() {
    return new SettingTypeDeepLinkMapper();
  }

  /**
   * The JVM creates INSTANCE once, when this holder class is first used.
   */
  private static final class InstanceHolder {
    private static final SettingTypeDeepLinkMapper_Factory INSTANCE = new SettingTypeDeepLinkMapper_Factory();
  }
}
