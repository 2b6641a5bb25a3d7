/*
 * Declares an interface with no members, so implementing it adds no code.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter.binding

interface WeerzineOverviewItem {
}
