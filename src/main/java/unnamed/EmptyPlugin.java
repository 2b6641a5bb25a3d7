/*
 * Plugin implementation that declares no members of its own.
 */
package unnamed;

import com.bitmovin.player.base.internal.plugin.Plugin;

public final class EmptyPlugin implements Plugin {
}
