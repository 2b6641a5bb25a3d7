/*
 * Stateless factory for AlertTitleDisplayMapper, which takes no constructor arguments; every get()
 * builds a new mapper.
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
public final class AlertTitleDisplayMapper_Factory implements Factory<AlertTitleDisplayMapper> {
  @Override
  public AlertTitleDisplayMapper get() {
    return newInstance();
  }

  // Shares one factory held by a nested class that the JVM initialises on first use, which creates
  // the instance once without explicit locking.
  public static AlertTitleDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertTitleDisplayMapper newInstance() {
    return new AlertTitleDisplayMapper();
  }

  private static final class InstanceHolder {
    private static final AlertTitleDisplayMapper_Factory INSTANCE = new AlertTitleDisplayMapper_Factory();
  }
}
