/*
 * Turns a list of language types into display items for a language picker, each with a label and a
 * flag marking the current selection.
 */
package nl.elletec.buienradar.ui.about.mappers

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.language.LanguageType
import nl.elletec.buienradar.domain.language.LanguageType.DUTCH
import nl.elletec.buienradar.domain.language.LanguageType.ENGLISH
import nl.elletec.buienradar.domain.language.LanguageType.SYSTEM
import nl.elletec.buienradar.ui.about.model.LanguageDisplay

class LanguageDisplayMapper @Inject constructor() {
    private fun getLabelRes(languageType: LanguageType) = when (languageType) {
        ENGLISH -> R.string.settings_language_english
        DUTCH -> R.string.settings_language_dutch
        SYSTEM -> R.string.night_mode_follow_system
    }

    /**
     * The output keeps the order and length of the input list. If selectedLanguageType is not in
     * the list, no item is selected, and if it appears more than once, every copy is selected.
     */
    fun map(languageTypes: List<LanguageType>, selectedLanguageType: LanguageType): List<LanguageDisplay> =
        languageTypes.map { languageTye ->
            LanguageDisplay(
                title = getLabelRes(languageTye),
                type = languageTye,
                isSelected = languageTye == selectedLanguageType
            )
        }
}
