/*
 * Stateless factory for WarningStyleDisplayMapper, which has a no-argument constructor, so get()
 * needs no providers and returns a new mapper each time.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper;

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
public final class WarningStyleDisplayMapper_Factory implements Factory<WarningStyleDisplayMapper> {
  @Override
  public WarningStyleDisplayMapper get() {
    return newInstance();
  }

  // Always returns the one shared factory from InstanceHolder, which the JVM initialises lazily on
  // first access.
  public static WarningStyleDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarningStyleDisplayMapper newInstance() {
    return new WarningStyleDisplayMapper();
  }

  private static final class InstanceHolder {
    private static final WarningStyleDisplayMapper_Factory INSTANCE = new WarningStyleDisplayMapper_Factory();
  }
}
