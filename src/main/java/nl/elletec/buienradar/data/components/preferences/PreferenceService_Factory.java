/*
 * Supplies PreferenceService instances for Dagger. It resolves a Context, a DatabaseMigration and
 * a Gson from three providers and passes them, in that order, to the constructor through
 * newInstance.
 */
package nl.elletec.buienradar.data.components.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.migration.DatabaseMigration;

/**
 * Records the Singleton scope for Dagger. The factory itself keeps no instance, so each get() call
 * still runs the constructor anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceService_Factory implements Factory<PreferenceService> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseMigration> databaseMigrationProvider;

  private final Provider<Gson> gsonProvider;

  public PreferenceService_Factory(Provider<Context> contextProvider,
      Provider<DatabaseMigration> databaseMigrationProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.databaseMigrationProvider = databaseMigrationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceService get() {
    // Java evaluates these arguments left to right, so the Context provider is asked first. If one
    // provider throws, the ones after it are never called and no PreferenceService is built.
    return newInstance(contextProvider.get(), databaseMigrationProvider.get(), gsonProvider.get());
  }

  public static PreferenceService_Factory create(Provider<Context> contextProvider,
      Provider<DatabaseMigration> databaseMigrationProvider, Provider<Gson> gsonProvider) {
    return new PreferenceService_Factory(contextProvider, databaseMigrationProvider, gsonProvider);
  }

  public static PreferenceService newInstance(Context context, DatabaseMigration databaseMigration,
      Gson gson) {
    return new PreferenceService(context, databaseMigration, gson);
  }
}
