/*
 * Supplies LanguageDisplayMapper objects, which need no dependencies. Both get() and newInstance()
 * construct a new mapper on each call.
 */
package nl.elletec.buienradar.ui.about.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LanguageDisplayMapper_Factory implements Factory<LanguageDisplayMapper> {
  @Override
  public LanguageDisplayMapper get() {
    return newInstance();
  }

  public static LanguageDisplayMapper_Factory create() {
    // Every caller gets the same factory object, held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static LanguageDisplayMapper newInstance() {
    return new LanguageDisplayMapper();
  }

  /**
   * This holder class is initialized by the JVM only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LanguageDisplayMapper_Factory INSTANCE = new LanguageDisplayMapper_Factory();
  }
}
