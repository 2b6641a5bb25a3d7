/*
 * Supplies the SelectedWidgetLocationRepository binding. It hands a
 * SelectedWidgetLocationDataRepository to the module's provide method, which returns it as that
 * repository interface. get() takes a data repository from its provider and passes it, with the
 * stored module, to the static helper. The helper calls the module and refuses a null result.
 */
package nl.elletec.buienradar.data.components.location.selectedWidgetLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedWidgetLocationModule_ProvideSelectedWidgetLocationDataRepositoryFactory implements Factory<SelectedWidgetLocationRepository> {
  // Kept because the module's provide method is an instance method, and every get() calls it on
  // this same module object.
  private final SelectedWidgetLocationModule module;

  private final Provider<SelectedWidgetLocationDataRepository> dataRepositoryProvider;

  public SelectedWidgetLocationModule_ProvideSelectedWidgetLocationDataRepositoryFactory(
      SelectedWidgetLocationModule module,
      Provider<SelectedWidgetLocationDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SelectedWidgetLocationRepository get() {
    return provideSelectedWidgetLocationDataRepository(module, dataRepositoryProvider.get());
  }

  public static SelectedWidgetLocationModule_ProvideSelectedWidgetLocationDataRepositoryFactory create(
      SelectedWidgetLocationModule module,
      Provider<SelectedWidgetLocationDataRepository> dataRepositoryProvider) {
    return new SelectedWidgetLocationModule_ProvideSelectedWidgetLocationDataRepositoryFactory(module, dataRepositoryProvider);
  }

  public static SelectedWidgetLocationRepository provideSelectedWidgetLocationDataRepository(
      SelectedWidgetLocationModule instance,
      SelectedWidgetLocationDataRepository dataRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // Because of this, the repository binding is never injected as null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedWidgetLocationDataRepository(dataRepository));
  }
}
