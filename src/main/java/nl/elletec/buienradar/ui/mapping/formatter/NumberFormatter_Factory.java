/*
 * Supplies the dependency-free NumberFormatter, which several other formatters here receive
 * through their providers; one stateless factory instance is shared.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NumberFormatter_Factory implements Factory<NumberFormatter> {
  @Override
  public NumberFormatter get() {
    return newInstance();
  }

  public static NumberFormatter_Factory create() {
    // The holder class defers creating that instance until the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static NumberFormatter newInstance() {
    return new NumberFormatter();
  }

  private static final class InstanceHolder {
    private static final NumberFormatter_Factory INSTANCE = new NumberFormatter_Factory();
  }
}
