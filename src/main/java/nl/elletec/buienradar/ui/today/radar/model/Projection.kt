/*
 * Lists the two map projections a radar image can use.
 */
package nl.elletec.buienradar.ui.today.radar.model

enum class Projection {
    SPHERICAL_MERCATOR, POLAR_STEREOGRAPHIC
}
