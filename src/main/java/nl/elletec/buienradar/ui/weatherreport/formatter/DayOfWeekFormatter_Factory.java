/*
 * Builds DayOfWeekFormatter objects for Dagger. The factory keeps a Context provider, and each get
 * call asks that provider for a Context and passes it to newInstance, so every call returns a new
 * formatter.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayOfWeekFormatter_Factory implements Factory<DayOfWeekFormatter> {
  private final Provider<Context> contextProvider;

  public DayOfWeekFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DayOfWeekFormatter get() {
    // The provider is asked again on every call, so which Context is used depends on how that
    // provider is bound.
    return newInstance(contextProvider.get());
  }

  public static DayOfWeekFormatter_Factory create(Provider<Context> contextProvider) {
    return new DayOfWeekFormatter_Factory(contextProvider);
  }

  public static DayOfWeekFormatter newInstance(Context context) {
    return new DayOfWeekFormatter(context);
  }
}
