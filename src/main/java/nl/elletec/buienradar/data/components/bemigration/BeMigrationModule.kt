/*
 * Dagger module that binds BeMigrationDataRepository as the implementation injected for
 * BeMigrationRepository.
 */
package nl.elletec.buienradar.data.components.bemigration

import dagger.Binds
import dagger.Module
import nl.elletec.buienradar.domain.bemigration.BeMigrationRepository

@Module
interface BeMigrationModule {
    @Binds
    fun provideBeMigrationDataRepository(beMigrationDataRepository: BeMigrationDataRepository): BeMigrationRepository
}
