/*
 * Returns WeerzineMenuItem's serializer by reading its cached lazy delegate, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

public final class WeerzineMenuItemCompanion {

	public final KSerializer serializer() {
		return (KSerializer) WeerzineMenuItem.$cachedSerializer$delegate.getValue();
	}

}
