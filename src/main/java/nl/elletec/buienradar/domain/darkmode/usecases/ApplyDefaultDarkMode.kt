/*
 * Asks DarkModeRepository to apply its default dark mode and keeps no state of its own.
 */
package nl.elletec.buienradar.domain.darkmode.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.darkmode.DarkModeRepository

class ApplyDefaultDarkMode @Inject constructor(private val darkModeRepository: DarkModeRepository) {

    operator fun invoke() {
        darkModeRepository.applyDefaultMode()
    }
}
