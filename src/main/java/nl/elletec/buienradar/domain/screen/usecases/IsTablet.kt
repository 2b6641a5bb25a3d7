/*
 * Use case that passes the tablet check straight to ScreenRepository; GetScreenType combines it
 * with the other checks.
 */
package nl.elletec.buienradar.domain.screen.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.screen.ScreenRepository

class IsTablet @Inject constructor(
    private val screenRepository: ScreenRepository
) {

    operator fun invoke(): Boolean {
        return screenRepository.isTablet()
    }
}
