/*
 * Pairs a menu entry with whether the menu should show it as selected.
 */
package nl.elletec.buienradar.ui.weerzine.menu.item

data class WeerzineMenuAdapterItem(
	val item: WeerzineMenuItem,
	val isSelected: Boolean,
)
