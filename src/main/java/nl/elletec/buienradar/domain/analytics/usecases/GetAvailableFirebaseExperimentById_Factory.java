/*
 * Creates GetAvailableFirebaseExperimentById use cases, each wired to a ToggleConfig. The factory
 * keeps only the ToggleConfig provider. get() asks that provider for a value at call time and
 * passes it to newInstance, so each get() yields a new use case object.
 */
package nl.elletec.buienradar.domain.analytics.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetAvailableFirebaseExperimentById_Factory implements Factory<GetAvailableFirebaseExperimentById> {
  // Stored as a provider rather than a value so that no ToggleConfig is obtained until get() is
  // called.
  private final Provider<ToggleConfig> toggleConfigProvider;

  public GetAvailableFirebaseExperimentById_Factory(Provider<ToggleConfig> toggleConfigProvider) {
    this.toggleConfigProvider = toggleConfigProvider;
  }

  @Override
  public GetAvailableFirebaseExperimentById get() {
    return newInstance(toggleConfigProvider.get());
  }

  public static GetAvailableFirebaseExperimentById_Factory create(
      Provider<ToggleConfig> toggleConfigProvider) {
    return new GetAvailableFirebaseExperimentById_Factory(toggleConfigProvider);
  }

  // Lets a caller that already holds a ToggleConfig build the use case directly. get() also routes
  // through here.
  public static GetAvailableFirebaseExperimentById newInstance(ToggleConfig toggleConfig) {
    return new GetAvailableFirebaseExperimentById(toggleConfig);
  }
}
