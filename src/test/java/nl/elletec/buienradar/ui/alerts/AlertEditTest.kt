/*
 * Builds the alert editor's mapper graph by hand and drives AlertMutator directly with
 * EditAlertDisplay values, reading each outcome as a TResult. The first test passes create a
 * ranged rain display with no location and expects a Failure. The second turns a saved UV alert
 * into its display through SelectedTimesDisplayMapper, switches the weekend off and expects mutate
 * to return the saved alert with only its weekend time cleared.
 */
package nl.elletec.buienradar.ui.alerts

import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.model.AlertTime
import nl.elletec.buienradar.domain.alert.model.AlertTimes
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.ui.alerts.edit.AlertDefaults
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.LocationDisplayMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.SelectedTimesDisplayMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.TimeDisplayMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.TimeRangeDisplayMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertLocationMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertMutator
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertTimePresentationMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertTimesMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.RangeMapper
import nl.elletec.buienradar.ui.alerts.edit.models.EditAlertDisplay
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay
import nl.elletec.buienradar.ui.alerts.edit.models.SelectedTimeDisplay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The alert editor's rules that SettingsScreensStartTest (a rain alert from create to delete) does not reach: a new
 * alert needs a location, and a fixed-time alert (UV) keeps its time when the weekend is switched off.
 */
class AlertEditTest {

    // Built as Hilt builds them: every mapper has an @Inject constructor.
    private val timePresentationMapper = AlertTimePresentationMapper()
    /**
     * One AlertTimePresentationMapper instance serves both AlertTimesMapper and the RangeMapper
     * inside it.
     */
    private val mutator = AlertMutator(
        AlertTimesMapper(timePresentationMapper, RangeMapper(timePresentationMapper)),
        AlertLocationMapper()
    )
    /**
     * Turns saved AlertTimes into the SelectedTimeDisplay the editor shows, so the second test
     * starts from what the screen would hold.
     */
    private val timesDisplayMapper = SelectedTimesDisplayMapper(TimeDisplayMapper(), TimeRangeDisplayMapper())

    @Test
    fun aNewRainAlertNeedsALocation() {
        // What AlertEditorViewModel.setupWithAlertType(RAIN) shows: ranged times, no location chosen.
        val display = EditAlertDisplay(
            isActive = true,
            canBePaused = false,
            location = LocationDisplay.FixedLocationDisplay(locationId = null, locationName = null),
            time = SelectedTimeDisplay.Ranged(
                AlertDefaults.DEFAULT_TIME_RANGE_WEEK,
                AlertDefaults.DEFAULT_TIME_RANGE_WEEKEND,
                weekendIsActive = true
            ),
            showDeleteButton = false,
            showBrPlusDialog = false
        )
        // Only the Failure type is checked, not its reason; the location's null id and name are
        // what set this display apart from a valid one.
        assertTrue(mutator.create(AlertType.RAIN, display) is TResult.Failure)
    }

    @Test
    fun aFixedTimeAlertKeepsItsTimeAndIdWhileTheWeekendIsDropped() {
        // The second time in Fixed is the weekend's: the expected result below keeps 8:30 and sets
        // the second to null once the weekend is off.
        val saved = Alert(
            "alert-1", AlertType.UV, true,
            AlertTimes.Fixed(AlertTime(8, 30), AlertTime(10, 0)),
            AlertLocation.Dynamic,
            null
        )
        // The editor shows the saved alert, then the user switches the weekend off.
        val shown = timesDisplayMapper.map(saved.times) as SelectedTimeDisplay.Fixed
        // AlertTime(8, 30) comes out zero-padded as "08:30".
        assertEquals("08:30", shown.week.formattedTime)
        // The saved alert has a weekend time, so its display starts with the weekend on.
        assertTrue(shown.weekendIsActive)
        // The location comes from the saved alert through LocationDisplayMapper, so the time is
        // the only edited field.
        val edited = EditAlertDisplay(
            isActive = true,
            canBePaused = true,
            location = LocationDisplayMapper().map(saved.location),
            time = shown.copy(weekendIsActive = false),
            showDeleteButton = true,
            showBrPlusDialog = false
        )

        // If mutate returns a Failure, this cast throws and the test fails there.
        val result = (mutator.mutate(saved, edited) as TResult.Success).value
        assertEquals(
            saved.copy(times = AlertTimes.Fixed(AlertTime(8, 30), null)),
            result
        )
    }
}
