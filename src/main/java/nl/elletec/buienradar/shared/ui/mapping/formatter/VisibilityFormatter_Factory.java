/*
 * Hands out VisibilityFormatter instances built from a Context and a NumberFormatter. The factory
 * stores both providers without calling them; each get() then fetches a Context and a
 * NumberFormatter, in that order, and passes them to newInstance, which constructs the formatter.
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
public final class VisibilityFormatter_Factory implements Factory<VisibilityFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  public VisibilityFormatter_Factory(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    this.contextProvider = contextProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  @Override
  public VisibilityFormatter get() {
    // No result is cached, so two get() calls give two distinct VisibilityFormatter objects.
    return newInstance(contextProvider.get(), numberFormatterProvider.get());
  }

  public static VisibilityFormatter_Factory create(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    return new VisibilityFormatter_Factory(contextProvider, numberFormatterProvider);
  }

  /**
   * Can be called directly when both dependencies are already available.
   */
  public static VisibilityFormatter newInstance(Context context,
      NumberFormatter numberFormatter) {
    return new VisibilityFormatter(context, numberFormatter);
  }
}
