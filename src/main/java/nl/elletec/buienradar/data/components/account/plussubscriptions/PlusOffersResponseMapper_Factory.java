/*
 * Dagger factory that builds PlusOffersResponseMapper objects from a Gson supplied through a
 * provider. get() asks the provider for a Gson on each call and passes it to newInstance, which
 * calls the constructor. create() wraps a provider for the component, and newInstance can be
 * called directly when a Gson is already at hand.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusOffersResponseMapper_Factory implements Factory<PlusOffersResponseMapper> {
  private final Provider<Gson> gsonProvider;

  public PlusOffersResponseMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlusOffersResponseMapper get() {
    // No result is cached, so every call builds a new mapper.
    return newInstance(gsonProvider.get());
  }

  public static PlusOffersResponseMapper_Factory create(Provider<Gson> gsonProvider) {
    return new PlusOffersResponseMapper_Factory(gsonProvider);
  }

  public static PlusOffersResponseMapper newInstance(Gson gson) {
    return new PlusOffersResponseMapper(gson);
  }
}
