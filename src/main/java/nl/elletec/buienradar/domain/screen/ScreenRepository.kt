/*
 * Declares device queries for tablet, watch and landscape orientation, each answered as a Boolean.
 */
package nl.elletec.buienradar.domain.screen

interface ScreenRepository {

    fun isTablet(): Boolean

    fun isWatch(): Boolean

    fun isLandscapeOrientation(): Boolean
}
