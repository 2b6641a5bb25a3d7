/*
 * Base for actions; items defaults to empty unless overridden.
 */
package com.bitmovin.player.core.control

internal sealed class PlayerActionBase {
    open val items: List<PlayerAction> = emptyList()
}
