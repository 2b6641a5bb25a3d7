/*
 * Hilt module that binds the domain version repository interface to its injectable implementation,
 * installed in the app-wide singleton component.
 */
package nl.elletec.buienradar.version

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.elletec.buienradar.domain.version.AppVersionRepository

@Module
@InstallIn(SingletonComponent::class)
interface VersionModule {
    @Binds
    fun bindAppVersionRepository(appVersionAppRepository: AppVersionAppRepository): AppVersionRepository
}
