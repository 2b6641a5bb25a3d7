/*
 * Creates JamDelayFormatter instances for Dagger, each from Android Resources read through a
 * provider. get resolves Resources on every call and delegates to the static newInstance, so
 * repeated calls return separate formatters. create only wraps the provider.
 */
package nl.elletec.buienradar.ui.traffic.formatter;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JamDelayFormatter_Factory implements Factory<JamDelayFormatter> {
  private final Provider<Resources> resourcesProvider;

  public JamDelayFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public JamDelayFormatter get() {
    return newInstance(resourcesProvider.get());
  }

  public static JamDelayFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new JamDelayFormatter_Factory(resourcesProvider);
  }

  // Can be called directly when Resources are already at hand.
  public static JamDelayFormatter newInstance(Resources resources) {
    return new JamDelayFormatter(resources);
  }
}
