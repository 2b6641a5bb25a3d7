package nl.elletec.buienradar.data.components;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.migration.DatabaseMigration;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

/**
 * Dagger factory that produces PresentationPreferences through PreferenceServiceModule.INSTANCE.
 * It keeps Providers for Context, DatabaseMigration, SharedPreferenceResolver,
 * TimeSpanPreferenceMapper and Gson. get() takes one value from each and hands them to the static
 * providesPresentationPreferences, which calls the module method and checks its result. create()
 * only wraps the constructor.
 */
@DaggerGenerated
public final class PreferenceServiceModule_ProvidesPresentationPreferencesFactory implements Factory<PresentationPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseMigration> databaseMigrationProvider;

  private final Provider<SharedPreferenceResolver> sharedPreferenceResolverProvider;

  private final Provider<TimeSpanPreferenceMapper> timeSpanPreferenceMapperProvider;

  private final Provider<Gson> gsonProvider;

  public PreferenceServiceModule_ProvidesPresentationPreferencesFactory(
      Provider<Context> contextProvider, Provider<DatabaseMigration> databaseMigrationProvider,
      Provider<SharedPreferenceResolver> sharedPreferenceResolverProvider,
      Provider<TimeSpanPreferenceMapper> timeSpanPreferenceMapperProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.databaseMigrationProvider = databaseMigrationProvider;
    this.sharedPreferenceResolverProvider = sharedPreferenceResolverProvider;
    this.timeSpanPreferenceMapperProvider = timeSpanPreferenceMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PresentationPreferences get() {
    // Each get() pulls every dependency again, in parameter order, and caches nothing here;
    // whether values are shared between calls depends on how the providers are bound.
    return providesPresentationPreferences(contextProvider.get(), databaseMigrationProvider.get(), sharedPreferenceResolverProvider.get(), timeSpanPreferenceMapperProvider.get(), gsonProvider.get());
  }

  public static PreferenceServiceModule_ProvidesPresentationPreferencesFactory create(
      Provider<Context> contextProvider, Provider<DatabaseMigration> databaseMigrationProvider,
      Provider<SharedPreferenceResolver> sharedPreferenceResolverProvider,
      Provider<TimeSpanPreferenceMapper> timeSpanPreferenceMapperProvider,
      Provider<Gson> gsonProvider) {
    return new PreferenceServiceModule_ProvidesPresentationPreferencesFactory(contextProvider, databaseMigrationProvider, sharedPreferenceResolverProvider, timeSpanPreferenceMapperProvider, gsonProvider);
  }

  /**
   * This public static entry lets callers that already hold the dependencies reach the module
   * method and its null check without building providers.
   */
  public static PresentationPreferences providesPresentationPreferences(Context context,
      DatabaseMigration databaseMigration, SharedPreferenceResolver sharedPreferenceResolver,
      TimeSpanPreferenceMapper timeSpanPreferenceMapper, Gson gson) {
    // checkNotNullFromProvides returns the value unchanged when it is present and throws
    // NullPointerException when the module method returns null, so this factory never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(PreferenceServiceModule.INSTANCE.providesPresentationPreferences(context, databaseMigration, sharedPreferenceResolver, timeSpanPreferenceMapper, gson));
  }
}
