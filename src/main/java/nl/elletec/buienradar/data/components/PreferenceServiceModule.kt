/*
 * Dagger module that supplies PresentationPreferences by building a PreferenceService from the
 * injected context, migration helpers, time-span mapper and Gson; it carries no scope annotation
 * of its own.
 */
package nl.elletec.buienradar.data.components

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences

@Module
object PreferenceServiceModule {

    @Provides
    fun providesPresentationPreferences(
        context: Context,
        databaseMigration: DatabaseMigration,
        sharedPreferenceResolver: SharedPreferenceResolver,
        timeSpanPreferenceMapper: TimeSpanPreferenceMapper,
        gson: Gson
    ): PresentationPreferences = PreferenceService(context, databaseMigration, sharedPreferenceResolver, timeSpanPreferenceMapper, gson)
}
