/*
 * Builds AddDefaultAlert for Dagger from an UpsertAlert and an UpdateHasAlertError, each held as a
 * provider since construction. get() asks both providers afresh and passes the results to
 * newInstance in constructor order, so each call yields a new AddDefaultAlert. create() and
 * newInstance() let callers do those two steps without going through get().
 */
package nl.elletec.buienradar.domain.alert.usecases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDefaultAlert_Factory implements Factory<AddDefaultAlert> {
  private final Provider<UpsertAlert> upsertAlertProvider;

  private final Provider<UpdateHasAlertError> updateHasAlertErrorProvider;

  public AddDefaultAlert_Factory(Provider<UpsertAlert> upsertAlertProvider,
      Provider<UpdateHasAlertError> updateHasAlertErrorProvider) {
    this.upsertAlertProvider = upsertAlertProvider;
    this.updateHasAlertErrorProvider = updateHasAlertErrorProvider;
  }

  @Override
  public AddDefaultAlert get() {
    return newInstance(upsertAlertProvider.get(), updateHasAlertErrorProvider.get());
  }

  public static AddDefaultAlert_Factory create(Provider<UpsertAlert> upsertAlertProvider,
      Provider<UpdateHasAlertError> updateHasAlertErrorProvider) {
    return new AddDefaultAlert_Factory(upsertAlertProvider, updateHasAlertErrorProvider);
  }

  // Argument order, upsert first and error updater second, must stay in line with the
  // AddDefaultAlert constructor, because get() passes its resolved values positionally in that
  // sequence.
  public static AddDefaultAlert newInstance(UpsertAlert upsertAlert,
      UpdateHasAlertError updateHasAlertError) {
    return new AddDefaultAlert(upsertAlert, updateHasAlertError);
  }
}
