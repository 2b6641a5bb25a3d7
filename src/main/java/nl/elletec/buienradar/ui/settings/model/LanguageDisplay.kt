/*
 * One language option: its label resource, its LanguageType and whether it is selected.
 */
package nl.elletec.buienradar.ui.settings.model

import androidx.annotation.StringRes
import nl.elletec.buienradar.domain.language.LanguageType

internal data class LanguageDisplay(
    @StringRes val title: Int,
    val type: LanguageType,
    val isSelected: Boolean,
)
