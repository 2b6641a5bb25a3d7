/*
 * Returns the current dark mode from DarkModeRepository; invoke is a suspend function, so callers
 * need a coroutine.
 */
package nl.elletec.buienradar.domain.darkmode.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.darkmode.DarkModeRepository
import nl.elletec.buienradar.domain.darkmode.model.DarkMode

class GetCurrentDarkMode @Inject constructor(private val darkModeRepository: DarkModeRepository) {
    suspend operator fun invoke(): DarkMode = darkModeRepository.getCurrentMode()
}
