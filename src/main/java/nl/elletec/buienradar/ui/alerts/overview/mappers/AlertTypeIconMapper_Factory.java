/*
 * Supplies AlertTypeIconMapper objects to Dagger without dependencies. Each get call builds a new
 * mapper through newInstance, while create returns a single shared factory.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertTypeIconMapper_Factory implements Factory<AlertTypeIconMapper> {
  @Override
  public AlertTypeIconMapper get() {
    return newInstance();
  }

  public static AlertTypeIconMapper_Factory create() {
    return AlertTypeIconMapperHolder.INSTANCE;
  }

  public static AlertTypeIconMapper newInstance() {
    return new AlertTypeIconMapper();
  }

  /**
   * Initialized lazily and once, on the first read of INSTANCE in create.
   */
  private static final class AlertTypeIconMapperHolder {
    static final AlertTypeIconMapper_Factory INSTANCE = new AlertTypeIconMapper_Factory();
  }
}
