/*
 * Maps the device to a ScreenType by asking the use cases and repository anew on every call, so a
 * change of orientation shows up in the next result.
 */
package nl.elletec.buienradar.domain.screen.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.advertisement.ScreenType
import nl.elletec.buienradar.domain.screen.ScreenRepository

class GetScreenType @Inject constructor(
    private val isTablet: IsTablet,
    private val isWatch: IsWatch,
    private val screenRepository: ScreenRepository
) {

    operator fun invoke(): ScreenType {
        return when {
            // Watch is checked first, so a device that reports both watch and tablet gives WATCH.
            isWatch() -> ScreenType.WATCH
            !isTablet() && !isWatch() -> ScreenType.MOBILE
            screenRepository.isLandscapeOrientation() -> ScreenType.TABLET_LANDSCAPE
            else -> ScreenType.TABLET_PORTRAIT
        }
    }
}
