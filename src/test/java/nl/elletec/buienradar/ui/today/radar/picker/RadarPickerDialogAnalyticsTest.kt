/*
 * Builds radar info with the radar-info use case, wraps it in a RadarSelectorDismissed event, and
 * maps that event back with the radar-info mapper, checking each field that is tracked. A null
 * location gives an empty location string and a false favourite flag.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowRadarInfoMapper
import nl.elletec.buienradar.domain.analytics.models.RadarSelectorDismissed
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.radargraph.domain.analytics.AnalyticsTimeSpanMapper
import nl.elletec.radargraph.domain.analytics.GetSnowPlowRadarInfo
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The picker dialog's dismissal event carries the radar info that the radar view model builds,
 * and the analytics mapper reads that same info back for the tracker.
 */
class RadarPickerDialogAnalyticsTest {

    @Test
    fun theDismissedEventCarriesTheRadarInfoOfTheRadarViewModel() {
        // Rain radar in radar view, with no location, for the next three hours.
        val radarInfo = GetSnowPlowRadarInfo(AnalyticsTimeSpanMapper())(Radar.RAIN, ViewMode.RADAR, null, TimeSpan.NEXT_THREE_HOURS)
        // The element name is the radar enum's toString, and only the radar info is checked below.
        val event = RadarSelectorDismissed(SnowPlowEventInfo(elementName = Radar.RAIN.toString()), radarInfo)

        // map returns a nullable value, so !! fails the test if this event yields none.
        val tracked = SnowPlowRadarInfoMapper().map(event)!!
        assertEquals("rain", tracked.radarType)
        assertEquals("radar", tracked.radarState)
        assertEquals("+3h", tracked.radarTimeOffset)
        assertEquals("", tracked.radarLocation)
        assertEquals(false, tracked.radarLocationFavorite)
    }
}
