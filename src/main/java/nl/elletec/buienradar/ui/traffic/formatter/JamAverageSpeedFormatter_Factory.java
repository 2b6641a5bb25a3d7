/*
 * Builds JamAverageSpeedFormatter for Dagger from a provider of Android Resources. create keeps
 * the provider, and each get reads Resources at call time and passes them to newInstance.
 * newInstance constructs a new formatter every time, so nothing is cached here.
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
public final class JamAverageSpeedFormatter_Factory implements Factory<JamAverageSpeedFormatter> {
  // Holding the provider instead of Resources defers the lookup until get runs.
  private final Provider<Resources> resourcesProvider;

  public JamAverageSpeedFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public JamAverageSpeedFormatter get() {
    return newInstance(resourcesProvider.get());
  }

  public static JamAverageSpeedFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new JamAverageSpeedFormatter_Factory(resourcesProvider);
  }

  public static JamAverageSpeedFormatter newInstance(Resources resources) {
    return new JamAverageSpeedFormatter(resources);
  }
}
