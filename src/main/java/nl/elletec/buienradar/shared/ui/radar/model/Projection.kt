/*
 * Names the two map projections that a radar image can use.
 */
package nl.elletec.buienradar.shared.ui.radar.model

internal enum class Projection {
    SPHERICAL_MERCATOR,
    POLAR_STEREOGRAPHIC
}
