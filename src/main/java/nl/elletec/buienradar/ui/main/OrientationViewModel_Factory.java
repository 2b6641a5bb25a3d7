/*
 * Supplies OrientationViewModel instances to Dagger. get() takes an IsTablet from the stored
 * provider and hands it to newInstance, which calls the view model constructor; create() and the
 * public constructor only store the provider.
 */
package nl.elletec.buienradar.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.screen.usecases.IsTablet;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrientationViewModel_Factory implements Factory<OrientationViewModel> {
  private final Provider<IsTablet> tabletProvider;

  public OrientationViewModel_Factory(Provider<IsTablet> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  @Override
  public OrientationViewModel get() {
    // The provider is asked again on every call and nothing is cached here, so whether two view
    // models share an IsTablet depends on how that provider is scoped.
    return newInstance(tabletProvider.get());
  }

  public static OrientationViewModel_Factory create(Provider<IsTablet> tabletProvider) {
    return new OrientationViewModel_Factory(tabletProvider);
  }

  public static OrientationViewModel newInstance(IsTablet tablet) {
    return new OrientationViewModel(tablet);
  }
}
