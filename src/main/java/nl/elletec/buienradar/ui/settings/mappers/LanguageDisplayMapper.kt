/*
 * Turns a list of language options into display rows with a label resource and a selection flag,
 * keeping the input order.
 */
package nl.elletec.buienradar.ui.settings.mappers

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.language.LanguageType
import nl.elletec.buienradar.ui.settings.model.LanguageDisplay
import javax.inject.Inject

internal class LanguageDisplayMapper @Inject constructor() {

    /**
     * isSelected uses equality, so only entries equal to selectedType are marked. If selectedType
     * is absent, no entry is marked, and an empty list yields an empty list.
     */
    fun map(list: List<LanguageType>, selectedType: LanguageType) = list.map { type ->
        LanguageDisplay(
            title = labelFor(type),
            type = type,
            isSelected = type == selectedType
        )
    }

    private fun labelFor(type: LanguageType): Int = when (type) {
        LanguageType.ENGLISH -> R.string.settings_language_english
        LanguageType.DUTCH -> R.string.settings_language_dutch
        LanguageType.FRENCH -> R.string.settings_language_french
        LanguageType.AUTOMATIC -> R.string.settings_language_automatic
    }
}
