/*
 * Abstract base that ties subclasses to the Plugin interface and adds no members of its own.
 */
package unnamed;

import com.bitmovin.player.base.internal.plugin.Plugin;

public abstract class PlayerPlugin implements Plugin {}
