/*
 * Builds WindDirectionFormatter instances that take Android Resources rather than a Context; get()
 * asks the stored Resources provider for a value and passes it to newInstance, which constructs
 * the formatter.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WindDirectionFormatter_Factory implements Factory<WindDirectionFormatter> {
  private final Provider<Resources> resourcesProvider;

  public WindDirectionFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WindDirectionFormatter get() {
    // Resources are fetched anew on each call, and each call returns a new formatter.
    return newInstance(resourcesProvider.get());
  }

  public static WindDirectionFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new WindDirectionFormatter_Factory(resourcesProvider);
  }

  public static WindDirectionFormatter newInstance(Resources resources) {
    return new WindDirectionFormatter(resources);
  }
}
