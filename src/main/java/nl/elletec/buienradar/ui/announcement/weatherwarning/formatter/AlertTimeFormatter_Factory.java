/*
 * Hands Dagger a new AlertTimeFormatter on each get() call, built around whatever Resources the
 * stored provider returns at that moment; nothing is cached in this class.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.formatter;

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
public final class AlertTimeFormatter_Factory implements Factory<AlertTimeFormatter> {
  private final Provider<Resources> resourcesProvider;

  public AlertTimeFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  // The provider is asked on every call rather than once in the constructor, so resolving
  // Resources waits until a formatter is actually requested.
  @Override
  public AlertTimeFormatter get() {
    return newInstance(resourcesProvider.get());
  }

  public static AlertTimeFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new AlertTimeFormatter_Factory(resourcesProvider);
  }

  public static AlertTimeFormatter newInstance(Resources resources) {
    return new AlertTimeFormatter(resources);
  }
}
