/*
 * Builds HasSentPlusStatus use cases for Dagger around a HasSentPlusStatusRepository provider.
 * Each get() resolves that provider once and forwards the repository to newInstance. Every call
 * therefore returns a distinct HasSentPlusStatus, and the factory holds no other state.
 */
package nl.elletec.buienradar.domain.hassentplusstatus.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.hassentplusstatus.repositories.HasSentPlusStatusRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasSentPlusStatus_Factory implements Factory<HasSentPlusStatus> {
  private final Provider<HasSentPlusStatusRepository> hasSentPlusStatusRepositoryProvider;

  public HasSentPlusStatus_Factory(
      Provider<HasSentPlusStatusRepository> hasSentPlusStatusRepositoryProvider) {
    this.hasSentPlusStatusRepositoryProvider = hasSentPlusStatusRepositoryProvider;
  }

  @Override
  public HasSentPlusStatus get() {
    return newInstance(hasSentPlusStatusRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it places the given provider reference into the new
   * factory unchanged.
   */
  public static HasSentPlusStatus_Factory create(
      Provider<HasSentPlusStatusRepository> hasSentPlusStatusRepositoryProvider) {
    return new HasSentPlusStatus_Factory(hasSentPlusStatusRepositoryProvider);
  }

  public static HasSentPlusStatus newInstance(HasSentPlusStatusRepository hasSentPlusStatusRepository) {
    return new HasSentPlusStatus(hasSentPlusStatusRepository);
  }
}
