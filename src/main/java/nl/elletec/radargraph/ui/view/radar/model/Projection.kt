/*
 * Lists the two map projections a radar display can be drawn in, carried by RadarDisplay.
 */
package nl.elletec.radargraph.ui.view.radar.model

enum class Projection {
    SPHERICAL_MERCATOR,
    POLAR_STEREOGRAPHIC,
}
