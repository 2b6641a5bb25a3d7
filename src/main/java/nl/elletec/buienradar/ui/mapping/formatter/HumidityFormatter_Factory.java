/*
 * Builds HumidityFormatter from a Context provider. get() resolves the context each time and
 * passes it to newInstance(), producing a new formatter per call.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HumidityFormatter_Factory implements Factory<HumidityFormatter> {
  private final Provider<Context> contextProvider;

  public HumidityFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HumidityFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static HumidityFormatter_Factory create(Provider<Context> contextProvider) {
    return new HumidityFormatter_Factory(contextProvider);
  }

  /**
   * Sole caller of the HumidityFormatter constructor, so a change to its parameters must be
   * mirrored here and in get().
   */
  public static HumidityFormatter newInstance(Context context) {
    return new HumidityFormatter(context);
  }
}
