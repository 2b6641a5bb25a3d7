/*
 * Supplies DarkModeDisplayMapper objects to Dagger. The mapper has no dependencies, so the factory
 * has no state and is shared through one lazily held instance, while each get() still builds a new
 * mapper.
 */
package nl.elletec.buienradar.ui.darkmode.mappers;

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
public final class DarkModeDisplayMapper_Factory implements Factory<DarkModeDisplayMapper> {
  @Override
  public DarkModeDisplayMapper get() {
    return newInstance();
  }

  public static DarkModeDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DarkModeDisplayMapper newInstance() {
    return new DarkModeDisplayMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, through class initialisation.
     */
    private static final DarkModeDisplayMapper_Factory INSTANCE = new DarkModeDisplayMapper_Factory();
  }
}
