/*
 * Supplies DistanceFormatter objects to Dagger without dependencies. create() shares one factory,
 * while get() and newInstance() build a new formatter on every call.
 */
package nl.elletec.buienradar.ui.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DistanceFormatter_Factory implements Factory<DistanceFormatter> {
  @Override
  public DistanceFormatter get() {
    return newInstance();
  }

  public static DistanceFormatter_Factory create() {
    return FormatterFactoryHolder.INSTANCE;
  }

  public static DistanceFormatter newInstance() {
    return new DistanceFormatter();
  }

  /**
   * The holder creates the shared factory once, on the first call to create().
   */
  private static final class FormatterFactoryHolder {
    private static final DistanceFormatter_Factory INSTANCE = new DistanceFormatter_Factory();
  }
}
