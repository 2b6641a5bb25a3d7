/*
 * Builds SunIntensityFormatter from a Context provider. The constructor and create() only store
 * the provider, and get() resolves it and constructs a new formatter on each call.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SunIntensityFormatter_Factory implements Factory<SunIntensityFormatter> {
  private final Provider<Context> contextProvider;

  public SunIntensityFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SunIntensityFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static SunIntensityFormatter_Factory create(Provider<Context> contextProvider) {
    return new SunIntensityFormatter_Factory(contextProvider);
  }

  /**
   * Direct route to the constructor for callers that already hold a Context.
   */
  public static SunIntensityFormatter newInstance(Context context) {
    return new SunIntensityFormatter(context);
  }
}
