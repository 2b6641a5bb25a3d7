/*
 * Creates AccountUserPhotoVideoToUploadMapper instances for Dagger; the mapper needs no
 * dependencies, so the factory has no fields and is shared as a single instance.
 */
package nl.elletec.buienradar.ui.settings.account.photos.shared.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountUserPhotoVideoToUploadMapper_Factory implements Factory<AccountUserPhotoVideoToUploadMapper> {
  @Override
  public AccountUserPhotoVideoToUploadMapper get() {
    // Returns a new mapper on each call; only the factory is shared.
    return newInstance();
  }

  public static AccountUserPhotoVideoToUploadMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountUserPhotoVideoToUploadMapper newInstance() {
    return new AccountUserPhotoVideoToUploadMapper();
  }

  /**
   * Lazy holder: the shared factory is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final AccountUserPhotoVideoToUploadMapper_Factory INSTANCE = new AccountUserPhotoVideoToUploadMapper_Factory();
  }
}
