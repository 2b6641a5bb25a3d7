/*
 * Creates AccountPhotoDetailsTagLabelMapper through its no-argument constructor. create hands out
 * one shared factory from a lazily initialized holder class, while each get or newInstance call
 * builds a new mapper.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class AccountPhotoDetailsTagLabelMapper_Factory implements Factory<AccountPhotoDetailsTagLabelMapper> {
  @Override
  public AccountPhotoDetailsTagLabelMapper get() {
    // The mapper takes no dependencies, so the factory stores no state.
    return newInstance();
  }

  public static AccountPhotoDetailsTagLabelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPhotoDetailsTagLabelMapper newInstance() {
    return new AccountPhotoDetailsTagLabelMapper();
  }

  private static final class InstanceHolder {
    private static final AccountPhotoDetailsTagLabelMapper_Factory INSTANCE = new AccountPhotoDetailsTagLabelMapper_Factory();
  }
}
