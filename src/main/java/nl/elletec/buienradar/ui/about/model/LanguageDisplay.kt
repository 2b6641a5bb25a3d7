/*
 * One language option: a string-resource title, its LanguageType, and whether it is selected.
 */
package nl.elletec.buienradar.ui.about.model

import androidx.annotation.StringRes
import nl.elletec.buienradar.domain.language.LanguageType

data class LanguageDisplay(
    @StringRes val title: Int,
    val type: LanguageType,
    val isSelected: Boolean
)
