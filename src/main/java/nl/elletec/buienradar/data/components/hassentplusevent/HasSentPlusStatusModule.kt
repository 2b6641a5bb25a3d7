/*
 * Hilt module that binds the preference-backed repository as HasSentPlusStatusRepository. It is
 * installed in the ViewModel component, so the binding is available to ViewModels and their
 * dependencies.
 */
package nl.elletec.buienradar.data.components.hassentplusevent

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import nl.elletec.buienradar.domain.hassentplusstatus.repositories.HasSentPlusStatusRepository

@InstallIn(ViewModelComponent::class)
@Module
interface HasSentPlusStatusModule {

    @Binds
    fun provideHasSentPlusStatusRepository(hasSentPlusStatusDataRepository: HasSentPlusStatusDataRepository): HasSentPlusStatusRepository

}
