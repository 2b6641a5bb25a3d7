/*
 * Supplies a Gson with default settings; the provider is unscoped, so each injection gets a new
 * instance.
 */
package nl.elletec.buienradar.data.components.gson

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GsonModule {

    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

}
