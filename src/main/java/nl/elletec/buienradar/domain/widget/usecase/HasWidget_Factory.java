/*
 * Dagger factory that yields HasWidget use cases over a WidgetRepository. The repository provider
 * is stored at construction and consulted only when get() runs, and newInstance then calls the
 * HasWidget constructor, so every get() returns a distinct HasWidget.
 */
package nl.elletec.buienradar.domain.widget.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.widget.WidgetRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasWidget_Factory implements Factory<HasWidget> {
  private final Provider<WidgetRepository> repositoryProvider;

  public HasWidget_Factory(Provider<WidgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasWidget get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without touching it. Resolution is deferred to get().
   */
  public static HasWidget_Factory create(Provider<WidgetRepository> repositoryProvider) {
    return new HasWidget_Factory(repositoryProvider);
  }

  public static HasWidget newInstance(WidgetRepository repository) {
    return new HasWidget(repository);
  }
}
