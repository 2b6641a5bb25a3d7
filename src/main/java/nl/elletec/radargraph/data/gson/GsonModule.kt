/*
 * Supplies a default-configured Gson to the singleton Hilt component; the provider is unscoped, so
 * each injection gets a new instance.
 */
package nl.elletec.radargraph.data.gson

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class GsonModule {
    @Provides
    fun provideGson() = Gson()
}
