/*
 * Binds AnalyticsDataRepository as the AnalyticsRepository in ViewModelComponent, so view models
 * that inject the interface get this implementation.
 */
package nl.elletec.buienradar.data.components.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import nl.elletec.buienradar.domain.analytics.AnalyticsRepository

@Module
@InstallIn(ViewModelComponent::class)
interface AnalyticsModule {

    @Binds
    fun bindAnalyticsRepository(analyticsDataRepository: AnalyticsDataRepository): AnalyticsRepository
}
