/*
 * Hilt module binding LanguageServiceImpl as the LanguageService implementation in the
 * application-level component.
 */
package nl.elletec.buienradar.data.components.language

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.domain.language.LanguageService

@Module
@InstallIn(SingletonComponent::class)
interface LanguageModule {

    @Binds
    fun providesLanguageService(
        languageService: LanguageServiceImpl
    ): LanguageService

}
