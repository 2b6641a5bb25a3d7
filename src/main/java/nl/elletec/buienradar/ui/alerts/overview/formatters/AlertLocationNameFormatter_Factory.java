/*
 * Supplies AlertLocationNameFormatter objects to Dagger without dependencies. get delegates to
 * newInstance, so each call yields a new formatter, while create returns one shared factory
 * instance.
 */
package nl.elletec.buienradar.ui.alerts.overview.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertLocationNameFormatter_Factory implements Factory<AlertLocationNameFormatter> {
  @Override
  public AlertLocationNameFormatter get() {
    return newInstance();
  }

  public static AlertLocationNameFormatter_Factory create() {
    return AlertLocationNameFormatterHolder.INSTANCE;
  }

  public static AlertLocationNameFormatter newInstance() {
    return new AlertLocationNameFormatter();
  }

  /**
   * The JVM initializes this holder once, on the first read of INSTANCE in create, so the shared
   * factory is built lazily and only once.
   */
  private static final class AlertLocationNameFormatterHolder {
    static final AlertLocationNameFormatter_Factory INSTANCE = new AlertLocationNameFormatter_Factory();
  }
}
