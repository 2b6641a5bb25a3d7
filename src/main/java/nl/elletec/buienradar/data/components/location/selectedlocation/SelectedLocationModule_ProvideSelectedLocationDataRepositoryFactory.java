/*
 * Binds SelectedLocationRepository by routing a SelectedLocationDataRepository through
 * SelectedLocationModule's provide method. get() pulls a data repository from the provider. It
 * then calls the static helper with the stored module, and the helper null-checks what the module
 * returns.
 */
package nl.elletec.buienradar.data.components.location.selectedlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedLocationModule_ProvideSelectedLocationDataRepositoryFactory implements Factory<SelectedLocationRepository> {
  // The same module object is reused for every get(), since its provide method is not static.
  private final SelectedLocationModule module;

  private final Provider<SelectedLocationDataRepository> dataRepositoryProvider;

  public SelectedLocationModule_ProvideSelectedLocationDataRepositoryFactory(
      SelectedLocationModule module,
      Provider<SelectedLocationDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SelectedLocationRepository get() {
    return provideSelectedLocationDataRepository(module, dataRepositoryProvider.get());
  }

  public static SelectedLocationModule_ProvideSelectedLocationDataRepositoryFactory create(
      SelectedLocationModule module,
      Provider<SelectedLocationDataRepository> dataRepositoryProvider) {
    return new SelectedLocationModule_ProvideSelectedLocationDataRepositoryFactory(module, dataRepositoryProvider);
  }

  public static SelectedLocationRepository provideSelectedLocationDataRepository(
      SelectedLocationModule instance, SelectedLocationDataRepository dataRepository) {
    // Throws a NullPointerException if the module method returns null, so the binding never
    // injects a null value from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedLocationDataRepository(dataRepository));
  }
}
