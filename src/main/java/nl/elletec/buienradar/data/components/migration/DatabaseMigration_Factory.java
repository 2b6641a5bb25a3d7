/*
 * Produces DatabaseMigration objects by reading a Context from its provider on each get() and
 * passing it to the DatabaseMigration constructor through newInstance.
 */
package nl.elletec.buienradar.data.components.migration;

import android.content.Context;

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
public final class DatabaseMigration_Factory implements Factory<DatabaseMigration> {
  private final Provider<Context> contextProvider;

  public DatabaseMigration_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseMigration get() {
    // The Context is looked up again on every call. Whether the same Context object comes back
    // each time depends on the provider.
    return newInstance(contextProvider.get());
  }

  public static DatabaseMigration_Factory create(Provider<Context> contextProvider) {
    return new DatabaseMigration_Factory(contextProvider);
  }

  public static DatabaseMigration newInstance(Context context) {
    return new DatabaseMigration(context);
  }
}
