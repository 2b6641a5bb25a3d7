/*
 * Builds MonthFormatter objects for Dagger. The factory keeps a Context provider, and each get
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
public final class MonthFormatter_Factory implements Factory<MonthFormatter> {
  private final Provider<Context> contextProvider;

  public MonthFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MonthFormatter get() {
    // The provider is asked again on every call, so which Context is used depends on how it is
    // bound.
    return newInstance(contextProvider.get());
  }

  public static MonthFormatter_Factory create(Provider<Context> contextProvider) {
    return new MonthFormatter_Factory(contextProvider);
  }

  public static MonthFormatter newInstance(Context context) {
    return new MonthFormatter(context);
  }
}
