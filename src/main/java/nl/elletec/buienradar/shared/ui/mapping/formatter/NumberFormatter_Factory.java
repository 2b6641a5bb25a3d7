/*
 * Makes NumberFormatter instances; the factory takes no providers, so create() returns one shared
 * factory object rather than a new one.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NumberFormatter_Factory implements Factory<NumberFormatter> {
  @Override
  public NumberFormatter get() {
    return newInstance();
  }

  public static NumberFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberFormatter newInstance() {
    return new NumberFormatter();
  }

  private static final class InstanceHolder {
    private static final NumberFormatter_Factory INSTANCE = new NumberFormatter_Factory();
  }
}
