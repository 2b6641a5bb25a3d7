/*
 * Declares how to fetch an optional migration popup and how to report that it was displayed.
 */
package nl.elletec.buienradar.domain.bemigration

import nl.elletec.buienradar.domain.bemigration.model.MigrationPopup

interface BeMigrationRepository {
    fun displayedPopupMigrationToNL()
    fun shouldPopupMigrationToNL(): MigrationPopup?
}
