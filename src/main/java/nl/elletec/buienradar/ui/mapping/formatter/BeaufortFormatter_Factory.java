/*
 * Builds BeaufortFormatter from a Context provider, resolving the context on each get() and
 * constructing a new formatter through newInstance(). Callers with a ready Context can also use
 * newInstance() directly.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BeaufortFormatter_Factory implements Factory<BeaufortFormatter> {
  private final Provider<Context> contextProvider;

  public BeaufortFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BeaufortFormatter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create() and the constructor do the same thing, and neither touches the provider.
   */
  public static BeaufortFormatter_Factory create(Provider<Context> contextProvider) {
    return new BeaufortFormatter_Factory(contextProvider);
  }

  public static BeaufortFormatter newInstance(Context context) {
    return new BeaufortFormatter(context);
  }
}
