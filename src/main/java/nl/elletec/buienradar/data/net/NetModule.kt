/*
 * Binds ConnectionAvailabilityService as the ConnectionAvailability implementation in the
 * activity-retained component, so it can be injected into ViewModels and activities.
 */
package nl.elletec.buienradar.data.net

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

import nl.elletec.buienradar.domain.connection.ConnectionAvailability

@Module
@InstallIn(ActivityRetainedComponent::class)
interface NetModule {

    @Binds
    fun provideConnectionAvailability(
        connectionAvailabilityService: ConnectionAvailabilityService
    ): ConnectionAvailability
}
