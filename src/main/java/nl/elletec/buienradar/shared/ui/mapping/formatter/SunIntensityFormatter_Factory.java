/*
 * Produces SunIntensityFormatter instances by asking a stored Context provider for a Context on
 * each get() call and passing it to the constructor via newInstance.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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

  /**
   * Only wraps the provider; no Context is requested until get() is called on the returned
   * factory.
   */
  public static SunIntensityFormatter_Factory create(Provider<Context> contextProvider) {
    return new SunIntensityFormatter_Factory(contextProvider);
  }

  public static SunIntensityFormatter newInstance(Context context) {
    return new SunIntensityFormatter(context);
  }
}
