/*
 * Produces BeaufortFormatter instances for the injector: get() asks the stored Context provider
 * for a Context and hands it to newInstance, which calls the constructor.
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
public final class BeaufortFormatter_Factory implements Factory<BeaufortFormatter> {
  private final Provider<Context> contextProvider;

  public BeaufortFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BeaufortFormatter get() {
    // A new formatter is built on each call, and the provider is queried each time rather than
    // once when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static BeaufortFormatter_Factory create(Provider<Context> contextProvider) {
    return new BeaufortFormatter_Factory(contextProvider);
  }

  public static BeaufortFormatter newInstance(Context context) {
    return new BeaufortFormatter(context);
  }
}
