/*
 * Hands out HumidityFormatter instances: get() takes a Context from the stored provider and passes
 * it to newInstance, which invokes the constructor.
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
public final class HumidityFormatter_Factory implements Factory<HumidityFormatter> {
  private final Provider<Context> contextProvider;

  public HumidityFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HumidityFormatter get() {
    // Nothing is cached here: each call fetches a Context again and constructs a separate
    // formatter.
    return newInstance(contextProvider.get());
  }

  public static HumidityFormatter_Factory create(Provider<Context> contextProvider) {
    return new HumidityFormatter_Factory(contextProvider);
  }

  /**
   * Usable without a provider when a Context is already at hand.
   */
  public static HumidityFormatter newInstance(Context context) {
    return new HumidityFormatter(context);
  }
}
