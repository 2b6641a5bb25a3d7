/*
 * Use case that forwards each invocation to the repository's displayedPopupMigrationToNL with no
 * arguments and returns its Unit result.
 */
package nl.elletec.buienradar.domain.bemigration.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.bemigration.BeMigrationRepository

class DisplayedPopupMigrationToNL @Inject constructor(
    private val beMigrationRepository: BeMigrationRepository
) {
    operator fun invoke() = beMigrationRepository.displayedPopupMigrationToNL()
}
