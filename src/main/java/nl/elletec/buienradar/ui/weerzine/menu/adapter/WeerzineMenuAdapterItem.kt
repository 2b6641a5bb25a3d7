/*
 * Pairs a menu entry with whether it is selected, which sets its text style.
 */
package nl.elletec.buienradar.ui.weerzine.menu.adapter

import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

data class WeerzineMenuAdapterItem(
    val item: WeerzineMenuItem,
    val isSelected: Boolean,
)
