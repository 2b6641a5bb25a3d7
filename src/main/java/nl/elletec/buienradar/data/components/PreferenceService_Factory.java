package nl.elletec.buienradar.data.components;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.migration.DatabaseMigration;

/**
 * Dagger factory for PreferenceService that holds five Providers, for Context, DatabaseMigration,
 * SharedPreferenceResolver, TimeSpanPreferenceMapper and Gson. get() draws one value from each and
 * passes them to newInstance, which calls the constructor. create() and the public constructor are
 * equivalent ways to wire the providers, and newInstance lets code build the service without them.
 */
@DaggerGenerated
public final class PreferenceService_Factory implements Factory<PreferenceService> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseMigration> databaseMigrationProvider;

  private final Provider<SharedPreferenceResolver> sharedPreferenceResolverProvider;

  private final Provider<TimeSpanPreferenceMapper> timeSpanPreferenceMapperProvider;

  private final Provider<Gson> gsonProvider;

  public PreferenceService_Factory(Provider<Context> contextProvider,
      Provider<DatabaseMigration> databaseMigrationProvider,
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
  public PreferenceService get() {
    // Every call asks each provider again, in constructor-argument order, so nothing is cached
    // here; any reuse comes from the providers themselves.
    return newInstance(contextProvider.get(), databaseMigrationProvider.get(), sharedPreferenceResolverProvider.get(), timeSpanPreferenceMapperProvider.get(), gsonProvider.get());
  }

  public static PreferenceService_Factory create(Provider<Context> contextProvider,
      Provider<DatabaseMigration> databaseMigrationProvider,
      Provider<SharedPreferenceResolver> sharedPreferenceResolverProvider,
      Provider<TimeSpanPreferenceMapper> timeSpanPreferenceMapperProvider,
      Provider<Gson> gsonProvider) {
    return new PreferenceService_Factory(contextProvider, databaseMigrationProvider, sharedPreferenceResolverProvider, timeSpanPreferenceMapperProvider, gsonProvider);
  }

  public static PreferenceService newInstance(Context context, DatabaseMigration databaseMigration,
      SharedPreferenceResolver sharedPreferenceResolver,
      TimeSpanPreferenceMapper timeSpanPreferenceMapper, Gson gson) {
    // Unlike the module-backed factory, this result comes straight from a constructor, so no null
    // check is applied to it.
    return new PreferenceService(context, databaseMigration, sharedPreferenceResolver, timeSpanPreferenceMapper, gson);
  }
}
