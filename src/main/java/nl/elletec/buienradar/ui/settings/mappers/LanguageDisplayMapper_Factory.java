/*
 * Creates LanguageDisplayMapper instances for Dagger; having no dependencies, the factory keeps no
 * fields and is shared as one instance.
 */
package nl.elletec.buienradar.ui.settings.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageDisplayMapper_Factory implements Factory<LanguageDisplayMapper> {
  @Override
  public LanguageDisplayMapper get() {
    // New mapper per call; only the factory is shared.
    return newInstance();
  }

  public static LanguageDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageDisplayMapper newInstance() {
    return new LanguageDisplayMapper();
  }

  /**
   * Lazy holder: the factory is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final LanguageDisplayMapper_Factory INSTANCE = new LanguageDisplayMapper_Factory();
  }
}
