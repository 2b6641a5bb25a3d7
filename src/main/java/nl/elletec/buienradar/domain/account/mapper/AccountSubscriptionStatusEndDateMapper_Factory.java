/*
 * Supplies AccountSubscriptionStatusEndDateMapper objects, which need no dependencies. get()
 * delegates to newInstance, which calls the no-argument constructor, so each call returns a new
 * mapper.
 */
package nl.elletec.buienradar.domain.account.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSubscriptionStatusEndDateMapper_Factory implements Factory<AccountSubscriptionStatusEndDateMapper> {
  @Override
  public AccountSubscriptionStatusEndDateMapper get() {
    return newInstance();
  }

  public static AccountSubscriptionStatusEndDateMapper_Factory create() {
    // Returns one shared factory instead of building a new one. The nested holder class is
    // initialized on first access, which creates INSTANCE lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static AccountSubscriptionStatusEndDateMapper newInstance() {
    return new AccountSubscriptionStatusEndDateMapper();
  }

  private static final class InstanceHolder {
    private static final AccountSubscriptionStatusEndDateMapper_Factory INSTANCE = new AccountSubscriptionStatusEndDateMapper_Factory();
  }
}
