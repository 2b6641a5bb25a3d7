/*
 * Binds ConsentDataRepository as the ConsentRepository implementation in the ViewModel component,
 * so view models that inject ConsentRepository receive this class.
 */
package nl.elletec.buienradar.data.privacy

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import nl.elletec.buienradar.domain.consent.ConsentRepository

@Module
@InstallIn(ViewModelComponent::class)
interface PrivacyModule {

    @Binds
    fun privacyRepository(privacyDataRepository: ConsentDataRepository): ConsentRepository
}
