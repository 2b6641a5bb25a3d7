package nl.elletec.buienradar.domain.darkmode.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.darkmode.DarkModeRepository
import nl.elletec.buienradar.domain.darkmode.model.DarkMode

/**
 * Set app dark mode.
 * @param darkMode Dark mode to be set.
 */
class SetDarkMode @Inject constructor(private val darkModeRepository: DarkModeRepository) {
    /**
     * The mode is handed on as given, with no check or conversion here.
     */
    suspend operator fun invoke(darkMode: DarkMode) {
        darkModeRepository.setMode(darkMode)
    }
}
