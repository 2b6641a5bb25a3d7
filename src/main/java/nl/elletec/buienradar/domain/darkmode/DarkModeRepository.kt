package nl.elletec.buienradar.domain.darkmode

import nl.elletec.buienradar.domain.darkmode.model.DarkMode

/**
 * These members are not suspend functions, yet suspend use cases call them.
 */
interface DarkModeRepository {
    /**
     * Get current dark mode
     */
    fun getCurrentMode(): DarkMode

    /**
     * Set dark mode
     */
    fun setMode(darkMode: DarkMode)

    /**
     * Apply default dark mode
     */
    fun applyDefaultMode()
}
