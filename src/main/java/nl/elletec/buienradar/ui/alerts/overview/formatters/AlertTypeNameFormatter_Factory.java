/*
 * Supplies AlertTypeNameFormatter objects to Dagger without dependencies. Each get call goes
 * through newInstance and returns a new formatter, while create returns the one shared factory.
 */
package nl.elletec.buienradar.ui.alerts.overview.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertTypeNameFormatter_Factory implements Factory<AlertTypeNameFormatter> {
  @Override
  public AlertTypeNameFormatter get() {
    return newInstance();
  }

  public static AlertTypeNameFormatter_Factory create() {
    return AlertTypeNameFormatterHolder.INSTANCE;
  }

  public static AlertTypeNameFormatter newInstance() {
    return new AlertTypeNameFormatter();
  }

  /**
   * Class initialization of this holder happens once, the first time create reads INSTANCE.
   */
  private static final class AlertTypeNameFormatterHolder {
    static final AlertTypeNameFormatter_Factory INSTANCE = new AlertTypeNameFormatter_Factory();
  }
}
