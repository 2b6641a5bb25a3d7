/*
 * Carries migration popup content. All six fields are nullable and default to null, and title,
 * subtitle and button are marked as string resource IDs.
 */
package nl.elletec.buienradar.domain.bemigration.model

import androidx.annotation.StringRes

data class MigrationPopup(
    @StringRes val title: Int? = null,
    @StringRes val subtitle: Int? = null,
    val imageResource: Int? = null,
    @StringRes val button: Int? = null,
    val buttonUrl: String? = null,
    val buttonOkeVisible: Boolean? = null
) : java.io.Serializable
