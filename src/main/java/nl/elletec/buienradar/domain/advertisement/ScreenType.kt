/*
 * Device form and orientation used to pick advertisement definition variants.
 */
package nl.elletec.buienradar.domain.advertisement

enum class ScreenType {
    MOBILE,
    TABLET_PORTRAIT,
    TABLET_LANDSCAPE,
    WATCH
}
