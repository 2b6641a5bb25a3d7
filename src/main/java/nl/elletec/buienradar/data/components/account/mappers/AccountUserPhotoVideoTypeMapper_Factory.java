/*
 * Supplies AccountUserPhotoVideoTypeMapper, which needs no dependencies. get calls newInstance for
 * a new mapper each time, and create returns one shared factory object.
 */
package nl.elletec.buienradar.data.components.account.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountUserPhotoVideoTypeMapper_Factory implements Factory<AccountUserPhotoVideoTypeMapper> {
  @Override
  public AccountUserPhotoVideoTypeMapper get() {
    return newInstance();
  }

  public static AccountUserPhotoVideoTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountUserPhotoVideoTypeMapper newInstance() {
    return new AccountUserPhotoVideoTypeMapper();
  }

  // The JVM initializes this holder only when create first reads INSTANCE, so the factory is built
  // once and only if it is used.
  private static final class InstanceHolder {
    private static final AccountUserPhotoVideoTypeMapper_Factory INSTANCE = new AccountUserPhotoVideoTypeMapper_Factory();
  }
}
