/*
 * Adds the alert data layer to the singleton Hilt graph. The outer module builds UserAlertApi
 * through ApiFactory from the user API base URL. The nested Bindings interface binds
 * AlertRepository to UserAlertDataRepository.
 */
package nl.elletec.buienradar.data.components.alerts

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.alert.repository.AlertRepository

@Module
@InstallIn(SingletonComponent::class)
class UserAlertModule {
    @Provides
    fun createUserAlertApi(apiFactory: ApiFactory): UserAlertApi = apiFactory.createApi(
        getApiUrl(URLProvider.USER_API_URL),
        UserAlertApi::class,
    )

    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {
        @Binds
        fun provideAlertDataRepository(alertDataRepository: UserAlertDataRepository): AlertRepository
    }
}
