/*
 * Supplies IsInBounds instances to Dagger, each built around the GetBoundsForRadar use case
 * returned by the provider stored through create or the constructor.
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.radar.usecases.GetBoundsForRadar;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsInBounds_Factory implements Factory<IsInBounds> {
  private final Provider<GetBoundsForRadar> boundsForRadarProvider;

  public IsInBounds_Factory(Provider<GetBoundsForRadar> boundsForRadarProvider) {
    this.boundsForRadarProvider = boundsForRadarProvider;
  }

  @Override
  public IsInBounds get() {
    // The bounds use case is resolved on every call, and each call returns a new IsInBounds built
    // from it.
    return newInstance(boundsForRadarProvider.get());
  }

  public static IsInBounds_Factory create(Provider<GetBoundsForRadar> boundsForRadarProvider) {
    return new IsInBounds_Factory(boundsForRadarProvider);
  }

  /**
   * Direct construction path for callers that already hold a GetBoundsForRadar; get delegates
   * here.
   */
  public static IsInBounds newInstance(GetBoundsForRadar boundsForRadar) {
    return new IsInBounds(boundsForRadar);
  }
}
