/*
 * Fixed set of category constants, which kotlinx.serialization encodes by each constant's name.
 */
package nl.elletec.buienradar.domain.account.photos

import kotlinx.serialization.Serializable

@Serializable
enum class AccountUserPhotoVideoType {
	ZOMER,
	HERFST,
	WINTER,
	LENTE,
	ZON,
	REGEN,
	WOLKEN,
	ZONSONDERGANG,
	ZONSOPKOMST,
	DIEREN,
	ONWEER,
	WIND,
	POLLEN,
	OTHER
}
