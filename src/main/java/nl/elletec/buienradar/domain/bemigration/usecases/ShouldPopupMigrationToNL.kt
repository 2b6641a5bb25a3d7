/*
 * Use case that delegates to the repository's shouldPopupMigrationToNL and returns its
 * MigrationPopup unchanged, so a null from the repository reaches the caller as null.
 */
package nl.elletec.buienradar.domain.bemigration.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.bemigration.BeMigrationRepository
import nl.elletec.buienradar.domain.bemigration.model.MigrationPopup

class ShouldPopupMigrationToNL @Inject constructor(
    private val beMigrationRepository: BeMigrationRepository
) {
    operator fun invoke(): MigrationPopup? = beMigrationRepository.shouldPopupMigrationToNL()
}
