/*
 * Supplies AlertTypeDescriptionMapper objects to Dagger without dependencies. get forwards to
 * newInstance, which builds a new mapper on every call, while create returns a single factory
 * shared by all callers.
 */
package nl.elletec.buienradar.ui.alerts.overview.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertTypeDescriptionMapper_Factory implements Factory<AlertTypeDescriptionMapper> {
  @Override
  public AlertTypeDescriptionMapper get() {
    return newInstance();
  }

  public static AlertTypeDescriptionMapper_Factory create() {
    return AlertTypeDescriptionMapperHolder.INSTANCE;
  }

  public static AlertTypeDescriptionMapper newInstance() {
    return new AlertTypeDescriptionMapper();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the shared factory is created once, on
   * demand.
   */
  private static final class AlertTypeDescriptionMapperHolder {
    static final AlertTypeDescriptionMapper_Factory INSTANCE = new AlertTypeDescriptionMapper_Factory();
  }
}
