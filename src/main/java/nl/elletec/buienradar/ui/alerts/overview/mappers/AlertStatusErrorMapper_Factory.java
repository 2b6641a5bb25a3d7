/*
 * Supplies AlertStatusErrorMapper objects to Dagger without dependencies. get forwards to
 * newInstance, which returns a new mapper on every call, while create returns one shared factory.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertStatusErrorMapper_Factory implements Factory<AlertStatusErrorMapper> {
  @Override
  public AlertStatusErrorMapper get() {
    return newInstance();
  }

  public static AlertStatusErrorMapper_Factory create() {
    return AlertStatusErrorMapperHolder.INSTANCE;
  }

  public static AlertStatusErrorMapper newInstance() {
    return new AlertStatusErrorMapper();
  }

  /**
   * The JVM runs this holder's static initializer once, when create first reads INSTANCE.
   */
  private static final class AlertStatusErrorMapperHolder {
    static final AlertStatusErrorMapper_Factory INSTANCE = new AlertStatusErrorMapper_Factory();
  }
}
