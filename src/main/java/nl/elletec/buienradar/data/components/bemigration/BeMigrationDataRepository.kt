/*
 * Decides whether to show a one-time popup reporting that data migration from BE to NL succeeded,
 * using flags held by PreferenceService. shouldPopupMigrationToNL returns a MigrationPopup built
 * from string resources and a help URL, or null when no popup is due. After showing it, callers
 * report this through displayedPopupMigrationToNL, which stores a showing timestamp in
 * preferences.
 */
package nl.elletec.buienradar.data.components.bemigration

import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import nl.elletec.buienradar.data.R
import nl.elletec.buienradar.data.components.PreferenceService
import nl.elletec.buienradar.domain.bemigration.BeMigrationRepository
import nl.elletec.buienradar.domain.bemigration.model.MigrationPopup

class BeMigrationDataRepository @Inject constructor(private val preferenceService: PreferenceService) :
    BeMigrationRepository {

    private val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        set(2021, 10, 1, 0, 0, 0)
    }

    override fun shouldPopupMigrationToNL(): MigrationPopup? {
        // Both checks must pass: all data migrated from BE and no popup shown yet; if either
        // fails, the method returns null.
        if (preferenceService.haveAllDataMigratedFromBE() && preferenceService.neverShowedPopup()) {
            return MigrationPopup(
                R.string.title_nl_migration_successful,
                R.string.subtitle_nl_migration_successful,
                null,
                R.string.button_nl_migration_successful,
                "https://support.google.com/googleplay/answer/2521768?hl=nl",
                true
            )
        }
        return null
    }

    override fun displayedPopupMigrationToNL() {
        preferenceService.saveMigrationPopUpShowingTimestamp()
    }

    companion object
}
